/*
 * Tells init's caller that init succeeded, or why it failed.
 */
package com.torvavex.ads.listener;

/**
 * SDK初始化回调
 */
public interface IBuguSDKInitListener {
    void onSuccess();

    void onFailure(int errCode, String errMessage);
}
