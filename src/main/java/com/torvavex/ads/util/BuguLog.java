/*
 * Writes SDK lines to the Android log under the tag bugu_sdk; info, warn and error always pass,
 * while verbose and debug depend on debugEnabled.
 */
package com.torvavex.ads.util;

import android.util.Log;

/**
 * SDK日志，verbose和debug只在BuguAdSdk.openDebugLog之后输出
 */
public class BuguLog {
    private static final String TAG = "bugu_sdk";
    /**
     * Read on every verbose or debug call, so a change applies at once and lasts for the process.
     */
    public static boolean debugEnabled = false;

    public static void verbose(String msg) {
        if (debugEnabled) {
            Log.v(TAG, msg);
        }
    }

    public static void debug(String msg) {
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
