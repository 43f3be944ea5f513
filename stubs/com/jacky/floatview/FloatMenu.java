// Stand-in for the outside floating-menu library com.jacky.floatview: puts the logo over the
// activity's content and opens the item list beside it.
package com.jacky.floatview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FloatMenu {

    public static class Builder {
        private Activity mActivity;
        private Bitmap mLogo;
        private int mBackMenuColor;
        private Drawable mBgDrawable;
        private ArrayList<FloatItem> mItems;
        private int mLocation;

        public Builder withActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder logo(Bitmap logo) {
            mLogo = logo;
            return this;
        }

        public Builder drawCicleMenuBg(boolean draw) {
            return this;
        }

        public Builder backMenuColor(int color) {
            mBackMenuColor = color;
            return this;
        }

        public Builder setBgDrawable(Drawable drawable) {
            mBgDrawable = drawable;
            return this;
        }

        public Builder setFloatItems(ArrayList<FloatItem> items) {
            mItems = items;
            return this;
        }

        /**
         * 0 puts the logo on the left side, 1 on the right.
         */
        public Builder defaultLocation(int location) {
            mLocation = location;
            return this;
        }

        public Builder drawRedPointNum(boolean draw) {
            return this;
        }

        public FloatMenu showWithListener(final FloatMenuView.OnMenuClickListener listener) {
            final LinearLayout bar = new LinearLayout(mActivity);
            final LinearLayout menu = new LinearLayout(mActivity);
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setBackgroundColor(mBackMenuColor);
            menu.setVisibility(View.GONE);
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final FloatItem item = mItems.get(i);
                TextView tv = new TextView(mActivity);
                tv.setText(item.title);
                tv.setTextColor(item.titleColor);
                tv.setBackgroundColor(item.bgColor);
                tv.setCompoundDrawablesWithIntrinsicBounds(
                        new BitmapDrawable(mActivity.getResources(), item.icon), null, null, null);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menu.setVisibility(View.GONE);
                        listener.onItemClick(position, item.title);
                    }
                });
                menu.addView(tv);
            }
            ImageView logo = new ImageView(mActivity);
            logo.setImageBitmap(mLogo);
            logo.setBackground(mBgDrawable);
            logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menu.getVisibility() == View.VISIBLE) {
                        menu.setVisibility(View.GONE);
                        listener.dismiss();
                    } else {
                        menu.setVisibility(View.VISIBLE);
                    }
                }
            });
            bar.addView(mLocation == 0 ? logo : menu);
            bar.addView(mLocation == 0 ? menu : logo);
            mActivity.addContentView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (mLocation == 0 ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL));
            return new FloatMenu();
        }
    }

}
