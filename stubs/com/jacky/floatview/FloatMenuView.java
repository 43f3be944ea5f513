// Stand-in for the outside floating-menu library com.jacky.floatview: the menu's listener.
package com.jacky.floatview;

public class FloatMenuView {

    public interface OnMenuClickListener {
        void onItemClick(int position, String title);

        void dismiss();
    }

}
