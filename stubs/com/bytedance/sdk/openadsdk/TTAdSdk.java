/*
 * Stand-in for the ByteDance ad SDK's entry point, which is not served here. It starts no ad
 * service: see TTAdNative for the plain ads it answers with.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static TTAdManager init(Context context, TTAdConfig config) {
        return new TTAdManager(config);
    }
}
