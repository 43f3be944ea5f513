/*
 * Creates the activity and passes it to FloatUtil, which the tests show adds a floating logo that
 * opens a menu.
 */
package com.game.hpcsyx;

import android.app.Activity;
import android.os.Bundle;

import com.velrelia.ui.FloatUtil;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FloatUtil.showFloatIcon(this);
    }

}
