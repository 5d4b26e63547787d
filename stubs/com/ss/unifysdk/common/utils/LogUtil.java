// Stand-in for the channel SDK's log helper (not rebuilt here): writes to android.util.Log.
package com.ss.unifysdk.common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ZjSdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
