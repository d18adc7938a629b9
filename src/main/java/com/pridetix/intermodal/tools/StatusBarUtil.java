package com.pridetix.intermodal.tools;

import android.content.Context;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    /**
     * Huawei phones with a notch draw the status bar themselves: the spacer under it is dropped.
     */
    public static void setIsHuaWei(View statusBarSpacer, Context context) {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            statusBarSpacer.getLayoutParams().height = 0;
        }
    }
}
