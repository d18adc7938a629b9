/*
 * Sets up app-wide state at startup: stores itself in MCUtils.con for the adapters' Glide calls,
 * then initialises the utilcode Utils and Aria with this Application.
 */
package com.pridetix.intermodal.base;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.pridetix.intermodal.tools.MCUtils;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MCUtils.con = this;
        Utils.init(this);
        Aria.init(this);
    }
}
