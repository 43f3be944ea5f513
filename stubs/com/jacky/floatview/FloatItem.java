// Stand-in for the outside floating-menu library com.jacky.floatview: one item of the menu.
package com.jacky.floatview;

import android.graphics.Bitmap;

public class FloatItem {

    String title;
    int titleColor;
    int bgColor;
    Bitmap icon;

    public FloatItem(String title, int titleColor, int bgColor, Bitmap icon, String dotNum) {
        this.title = title;
        this.titleColor = titleColor;
        this.bgColor = bgColor;
        this.icon = icon;
    }

}
