/*
 * Turns the light-status-bar system UI flag on or off on an activity's decor view; below API 23 it
 * does nothing.
 */
package com.norvivex.kjdr.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * dark true gives dark status bar icons on a light background (API 23+). The other
     * system UI flags already set on the decor view are kept.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // This reads the current flags, changes one bit and writes them back; for example,
            // with LAYOUT_STABLE set, dark true gives LAYOUT_STABLE | LIGHT_STATUS_BAR and dark
            // false gives LAYOUT_STABLE alone.
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
