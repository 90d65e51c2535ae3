/*
 * Stand-in for Umeng's analytics, which is not served here: each call is written to
 * android.util.Log with the app key and channel given to UMConfigure, instead of being sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {
    private static void log(String call) {
        Log.i(UMConfigure.TAG, call + " appKey=" + UMConfigure.appKey + ", channel=" + UMConfigure.channel);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        log("setScenarioType " + type);
    }

    public static void onEvent(Context context, String event) {
        log("onEvent " + event);
    }

    public static void onEvent(Context context, String event, Map<String, String> params) {
        log("onEvent " + event + " " + new TreeMap<>(params));
    }

    public static void onResume(Context context) {
        log("onResume");
    }

    public static void onPause(Context context) {
        log("onPause");
    }

    public enum EScenarioType {
        E_UM_GAME
    }
}
