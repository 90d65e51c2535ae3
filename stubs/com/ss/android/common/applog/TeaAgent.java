/*
 * Stand-in for ByteDance's AppLog analytics, which is not served here: it keeps the config it was
 * given and writes each event, resume and pause to android.util.Log instead of sending them.
 */
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    public static final String TAG = "AppLog";
    private static TeaConfig config;

    public static void init(TeaConfig teaConfig) {
        config = teaConfig;
        Log.i(TAG, "init " + config);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + config);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + config);
    }

    public static String describeConfig() {
        return String.valueOf(config);
    }
}
