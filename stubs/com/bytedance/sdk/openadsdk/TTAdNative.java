/*
 * Stand-in for the ByteDance ad SDK's loader, which is not served here. It fetches nothing: a
 * request with a blank code id answers onError, any other answers at once with one plain ad for
 * that slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    static final String TAG = "TTAdSdk";
    static final int ERROR_NO_CODE_ID = 1;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean blank(AdSlot adSlot) {
        return adSlot.codeId == null || adSlot.codeId.trim().isEmpty();
    }

    /**
     * The listener runs before this method returns, on the caller's thread, while the real SDK
     * calls back later.
     */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (blank(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is blank");
            return;
        }
        List<TTNativeExpressAd> ads = Collections.singletonList(new TTNativeExpressAd(context, adSlot));
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener) {
        if (blank(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is blank");
            return;
        }
        listener.onInteractionAdLoad(new TTInteractionAd());
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (blank(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is blank");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (blank(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is blank");
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
