/*
 * Robolectric tests that start MainActivity and work its floating menu by clicking the logo, then
 * an item by its title, then checking the dialog that opens. The activity is rebuilt before each
 * test, so each test starts with the item list closed. The helpers chain: logo() finds the bar
 * that sits over the content, shown() finds text anywhere in the window, and open() clicks both
 * and returns the newest AlertDialog. The privacy and agreement tests also check that the loaded
 * page is a real asset.
 */
package com.game.hpcsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrelia.sdk.JYSDK;
import com.velrelia.vivosdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the bar is attached before any test looks for
        // it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** On the right side, where FloatUtil puts it, the logo comes after the item list. */
    private View logo() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of the content frame is the bar added by addContentView; on the left side, index
        // 1 would be the item list instead.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }

    private View shown(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only visible children are searched, so items of a closed list give null, and a caller
        // that clicks null fails with a NullPointerException.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private AlertDialog open(String title) {
        logo().performClick();
        shown(title).performClick();
        // The item's click must show an AlertDialog, or this returns an older dialog or null.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void logoOpensTheMenu() {
        start(); // a recreated activity shows the menu again
        assertTrue(logo() instanceof ImageView && logo().isShown());
        // The item list starts GONE, so its titles are not found before the logo is clicked.
        assertNull(shown("用户反馈"));
        logo().performClick();
        for (String title : new String[] {"用户反馈", "隐私政策", "用户协议"}) {
            assertTrue(shown(title).isShown());
        }
        // The logo's parent is the bar, and its child 0 is the item list, which must hold exactly
        // the three items.
        assertEquals(3, ((ViewGroup) ((ViewGroup) logo().getParent()).getChildAt(0)).getChildCount());
    }

    @Test
    public void feedbackShowsTheServiceMail() {
        AlertDialog dialog = open("用户反馈");
        assertEquals("用户反馈", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("service@support.example"));
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click posts the dismissal as a message, so the main looper is run before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyLoadsItsPage() throws Exception {
        assertPage("隐私政策", JYSDK.getPrivacyUrl());
    }

    @Test
    public void agreementLoadsItsPage() throws Exception {
        assertPage("用户协议", JYSDK.getArgeementUrl());
    }

    private void assertPage(String title, String url) throws Exception {
        AlertDialog dialog = open(title);
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadedUrl());
        activity.getAssets().open(url.replace("file:///android_asset/", "")).close();
    }

}
