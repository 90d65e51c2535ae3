/*
 * Callbacks through an ad's life: loaded, shown, clicked, video complete, closed, or an error with
 * a code and message, each naming the ad by buguAdId.
 */
package com.torvavex.ads.listener;

/**
 * 广告回调，platform为广告类型
 */
public interface IAdsListener {
    void buguAdsLoaded(String buguAdId, String platform);

    void buguAdsShown(String buguAdId, String platform);

    void buguAdsClicked(String buguAdId, String platform);

    void buguAdsClosed(String buguAdId, String platform);

    void buguAdsVideoComplete(String buguAdId, String platform);

    void buguAdsError(String buguAdId, String platform, int errCode, String errMsg);
}
