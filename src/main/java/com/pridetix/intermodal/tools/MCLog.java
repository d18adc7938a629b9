/*
 * Logs at error level; a null msg is logged as the text "null".
 */
package com.pridetix.intermodal.tools;

import android.util.Log;

public class MCLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
