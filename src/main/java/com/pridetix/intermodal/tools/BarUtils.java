/*
 * Two ways to style an activity's status bar, each applied directly to that activity's window.
 */
package com.pridetix.intermodal.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks: see-through over the page's own top bar, or light with dark icons.
 */
public class BarUtils {
    public static void setTranslucentStatus2(Activity activity) {
        Window window = activity.getWindow();
        // A transparent bar colour takes effect only with the translucent flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets content draw under the status bar; LAYOUT_STABLE keeps the insets steady while bars
        // show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This call replaces all UI flags, so a window styled by setTranslucentStatus2 loses
            // its layout-fullscreen flags here. Below API 23 the bar turns white with no dark
            // icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
