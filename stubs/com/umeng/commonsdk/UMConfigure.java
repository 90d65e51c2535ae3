/*
 * Stand-in for Umeng's common SDK, which is not served here: it keeps the app key and channel
 * that MobclickAgent writes to android.util.Log with each call.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final String TAG = "UMLog";
    public static String appKey;
    public static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        Log.i(TAG, "init appKey=" + appKey + ", channel=" + channel);
    }
}
