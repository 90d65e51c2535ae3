/*
 * Stand-in for the ByteDance ad SDK's manager, which is not served here.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {
    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
        Log.i(TTAdNative.TAG, "init appId=" + config.appId + ", appName=" + config.appName);
    }

    /**
     * Requests no permissions here, unlike the real SDK.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
