/*
 * Puts a floating menu with three entries on an activity and shows a dialog when an entry is
 * tapped: a plain message for one entry, and for the other two a titled layout whose web view
 * loads a page URL taken from JYSDK. Each showFloatIcon call rebuilds the static item list from
 * two parallel arrays of titles and icon resources. The click listener picks the dialog content by
 * position, then a shared step adds the buttons and shows the dialog. The menu and the dialog are
 * kept in static fields, so only the most recent of each is held.
 */
package com.velrelia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jacky.floatview.FloatItem;
import com.jacky.floatview.FloatMenu;
import com.jacky.floatview.FloatMenuView;
import com.velrelia.sdk.JYSDK;
import com.velrelia.vivosdk.R;

import java.util.ArrayList;

public class FloatUtil {

    /**
     * Reused across calls; it is cleared before refilling so repeated calls do not pile up
     * duplicate items.
     */
    private static ArrayList<FloatItem> mItemList = new ArrayList<>();
    /**
     * Parallel to mMenuIcons by index; the loop is bounded by mMenuIcons.length, so this array
     * must be at least as long.
     */
    private static String[] mMenuTitles = {"用户反馈", "隐私政策", "用户协议"};
    private static int[] mMenuIcons = {R.mipmap.yw_menu_account, R.mipmap.yw_menu_fb, R.mipmap.yw_menu_msg};
    private static FloatMenu mFloatMenu;
    private static Dialog mDialog=null;

    /**
     * Each call builds a new menu from the activity's resources and replaces the static menu
     * reference.
     */
    public static void showFloatIcon(final Activity activity) {

        mItemList.clear();
        // For index i the item gets the title, white text on a translucent black background (alpha
        // 0x99), the decoded icon and the one-based string "1" to "3".
        for (int i = 0; i < mMenuIcons.length; i++)
            mItemList.add(new FloatItem(mMenuTitles[i], Color.WHITE, 0x99000000,
                    BitmapFactory.decodeResource(activity.getResources(), mMenuIcons[i]),
                    String.valueOf(i + 1)));
        mFloatMenu = new FloatMenu.Builder()
                .withActivity(activity)
                .logo(BitmapFactory.decodeResource(activity.getResources(), R.drawable.yw_menuimg))
                .drawCicleMenuBg(true)
                .backMenuColor(Color.WHITE)
                .setBgDrawable(activity.getResources().getDrawable(R.drawable.yw_menu_bg))
                .setFloatItems(mItemList)
                .defaultLocation(1)
                .drawRedPointNum(false)
                .showWithListener(new FloatMenuView.OnMenuClickListener() {
                    // Nothing is done when the menu closes.
                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public void onItemClick(int position, String title) {
                        AlertDialog.Builder builder=null;
                        // The position values 0, 1 and 2 each set builder: a message dialog, the
                        // privacy page and the agreement page respectively.
                        if(position==0){
                             builder=new AlertDialog.Builder(activity).setTitle(title).setMessage("客服邮箱：service@support.example");
                        }
                        if(position==1){
                            // Inflated with no parent so that setView on the builder attaches it;
                            // its title and web view are filled in below before the dialog is
                            // created.
                            View v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.yw_dialog, null);
                            builder= new AlertDialog.Builder(activity).setView(v);;
                            TextView titleTv=v.findViewById(R.id.title);
                            titleTv.setText(title);
                            WebView webView = v.findViewById(R.id.webview);
                            WebSettings settings= webView.getSettings();
                            settings.setAllowUniversalAccessFromFileURLs(true);
                            settings. setAllowFileAccess(true);
                            settings. setUseWideViewPort(true);
                            settings.setSupportZoom(true);
                            settings.setJavaScriptEnabled(true);
                            settings.setSupportZoom(true);
                            settings. setUseWideViewPort(true);
                            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            // Loading starts here, while the dialog is still being built and
                            // before it is shown.
                            webView.loadUrl(JYSDK.getPrivacyUrl());
                        }
                        if(position==2){
                            // Same layout and web view setup as the privacy branch; only the URL
                            // taken from JYSDK differs.
                            View v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.yw_dialog, null);
                            builder= new AlertDialog.Builder(activity).setView(v);;
                            TextView titleTv=v.findViewById(R.id.title);
                            titleTv.setText(title);
                            WebView webView = v.findViewById(R.id.webview);
                            WebSettings settings= webView.getSettings();
                            settings.setAllowUniversalAccessFromFileURLs(true);
                            settings. setUseWideViewPort(true);
                            settings. setAllowFileAccess(true);
                            settings.setSupportZoom(true);
                            settings.setJavaScriptEnabled(true);
                            settings.setSupportZoom(true);
                            settings. setUseWideViewPort(true);
                            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            webView.loadUrl(JYSDK.getArgeementUrl());
                        }

                        // This step is shared by all three branches: both buttons only dismiss the
                        // dialog, and setCancelable(true) also lets the back key close it.
                        mDialog= builder
                                .setCancelable(true)
                                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        // The dialog is stored in the static field before showing, replacing any
                        // earlier reference.
                        mDialog.show();
                    }
                });
    }

}
