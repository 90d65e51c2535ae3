/*
 * Adapts the openadsdk SDK to the AdsBase contract. init sets up the SDK and the TTAdNative
 * loader. Each load method requests one ad for a placement code and, on success, caches it in a
 * static map keyed by codeId. Each show method takes that cached ad, attaches event callbacks and
 * displays it. Every load result, show, click and close is sent as a custom event through
 * BuguReport and forwarded to the optional IAdsListener. Failed loads retry after 5 seconds and
 * closed full-screen ads start a fresh load, so a placement refills without the caller asking.
 */
package com.torvavex.ads.bytedance;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvavex.ads.api.BuguReport;
import com.torvavex.ads.bean.BannerPosition;
import com.torvavex.ads.bytedance.base.AdsBase;
import com.torvavex.ads.listener.IAdsListener;
import com.torvavex.ads.util.BuguLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 字节跳动平台
 */
public class ByteDanceAds extends AdsBase {

    /**
     * Result of TTAdSdk.init, held statically so every instance sees it; each call to init
     * replaces it.
     */
    private static TTAdManager adManager;
    /**
     * Per-instance loader created in init; every load method returns early while it is still null,
     * so init must run before any load.
     */
    private TTAdNative adNative;
    /**
     * Loaded interstitials keyed by codeId, created on the first successful load; an entry is
     * removed once its ad is shown.
     */
    private static Map<String, TTInteractionAd> interstitialAds;
    /**
     * Reward videos keyed by codeId, stored as soon as the SDK hands over the ad object, before
     * the video finishes caching.
     */
    private static Map<String, TTRewardVideoAd> rewardVideoAds;
    /**
     * Full-screen videos keyed by codeId, filled and emptied the same way as the reward video map.
     */
    private static Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
    /**
     * Banners keyed by codeId, holding an ad only after it rendered successfully; load and render
     * failures remove the entry again.
     */
    private static Map<String, TTNativeExpressAd> bannerAds;
    /**
     * Last rendered banner view, one per instance whatever its codeId, so showBanner attaches
     * whichever banner rendered most recently.
     */
    private View bannerView;
    /**
     * Wrapper created on the first showBanner with that activity and reused by later calls to
     * centre the banner view.
     */
    private FrameLayout bannerContainer;

    @Override
    public void init(final Context context, final String appId, final String appSecret, final String appName) {
        // Stored before the SDK starts because later callbacks use it both for reporting and for
        // posting view changes to the UI thread.
        this.context = context;
        // The builder's numeric arguments are passed through unchanged to the SDK configuration.
        adManager = TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(false)
                        .directDownloadNetworkType(4, 3, 5)
                        .supportMultiProcess(false)
                        .build());
        BuguLog.info("ByteDanceAds init success：appId=" + appId + ", appName=" + appName);
        // The permission request runs before createAdNative; adNative is assigned only at the end
        // of this method.
        adManager.requestPermissionIfNecessary(context);
        adNative = adManager.createAdNative(context);
        initConfigValues();
    }

    @Override
    public void loadSplash(String codeId, IAdsListener listener) {

    }

    @Override
    public void loadBanner(final String buguAdId, final String codeId, final int viewWidth, final int viewHeight, final IAdsListener listener) {
        // The base class runs first, then this method checks adNative, so the base call happens
        // even when the SDK was never initialised.
        super.loadBanner(buguAdId, codeId, viewWidth, viewHeight, listener);
        // Before init only a logcat line is written; the listener gets no error and no retry is
        // scheduled.
        if (adNative == null) {
            Log.e("bugu_sdk", "Please init ByteDanceAds first: loadBanner mTTAdNative is null");
            return;
        }
        BuguLog.info("Bytedance loadBanner. ");
        // The caller's width and height set both the express view size and the image size, and a
        // single ad is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(viewWidth, viewHeight)
                .setImageAcceptedSize(viewWidth, viewHeight)
                .build();
        // The map is created here before the request, so the failure callbacks below find it when
        // they remove the codeId entry.
        if (bannerAds == null) {
            bannerAds = new ConcurrentHashMap<>();
        }
        // Load failure: reports a failed load, drops any cached banner for this codeId, clears
        // rootView, notifies the listener and schedules a retry.
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                BuguLog.error("Bytedance loadBannerAd failed adPlacementId:" + codeId + ",errCode:" + code + ", message:" + message);
                Map<String, String> args = new HashMap<>();
                args.put("adType", "banner");
                args.put("platform", "bytedance");
                args.put("status", "failed");
                args.put("buguAdId", buguAdId);
                args.put("message", "errCode:" + code + ", message:" + message);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                // Removing the entry makes hasCachedAd false and makes showBanner return early for
                // this code until a later render succeeds.
                if (bannerAds != null) {
                    bannerAds.remove(codeId);
                }
                // The view change is posted to the UI thread because this callback may arrive on
                // another thread; with a non-Activity context the views are left as they are.
                if (context != null && context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rootView.removeAllViews();
                        }
                    });
                }
                if (listener != null) {
                    listener.buguAdsError(buguAdId, "banner", code, message);
                }
                // A new Timer is made for each failure, and the task cancels it first so its
                // thread ends after this single run. The delay is 5 * 1000 = 5000 ms. The retry
                // calls loadBanner with the same arguments, so two failures in a row give attempts
                // at about 0 s, 5 s and 10 s.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        Map<String, String> args = new HashMap<>();
                        args.put("adType", "banner");
                        args.put("buguAdId", buguAdId);
                        args.put("platform", "bytedance");
                        BuguReport.sendCustomEvent(context, "hp_sdk_ad_retry_toload", args);
                        // The retry runs on the timer thread and calls super.loadBanner again as
                        // part of the new load.
                        ByteDanceAds.this.loadBanner(buguAdId, codeId, viewWidth, viewHeight, listener);
                    }
                };
                timer.schedule(timerTask, 5 * 1000);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first element is used, which matches the one-ad count set on the slot.
                if (list != null && list.size() > 0) {
                    TTNativeExpressAd bannerAd = list.get(0);
                    if (bannerAd != null) {
                        // 30 * 1000 = 30000 ms between slides of the banner carousel.
                        bannerAd.setSlideIntervalTime(30 * 1000);
                        // The interaction listener is attached before render so that
                        // onRenderSuccess or onRenderFail reaches this class.
                        bindBannerListener(bannerAd, buguAdId, codeId, listener);
                        bannerAd.render();
                    } else {
                        // The local code 10086 is sent both when the list is empty and when its
                        // first element is null; neither branch schedules a retry.
                        BuguLog.error("Bytedance loadBannerAd onNativeExpressAdLoad failed errCode:10086, message: ttNativeExpressAd is null!");
                        if (listener != null) {
                            listener.buguAdsError(buguAdId, "banner", 10086, " ttNativeExpressAd is null!");
                        }
                    }
                } else {
                    BuguLog.error("Bytedance loadBannerAd failed errCode:10086, message: TTBannerAd is null!");
                    if (listener != null) {
                        listener.buguAdsError(buguAdId, "banner", 10086, " TTBannerAd is null!");
                    }
                }
            }
        });
    }

    /**
     * Attaches the banner's event callbacks; a banner counts as loaded only when its render
     * succeeds, because that is when it enters bannerAds and becomes bannerView.
     */
    private void bindBannerListener(final TTNativeExpressAd ttBannerAd, final String buguAdId, final String codeId, final IAdsListener listener) {
        ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                BuguLog.debug("Bytedance showBanner onAdClicked");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "banner");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                // Click and show events only report and notify; they leave bannerAds and
                // bannerView unchanged.
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_clicked", args);
                if (listener != null) {
                    listener.buguAdsClicked(buguAdId, "banner");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                BuguLog.debug("Bytedance showBanner onAdShow");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "banner");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_show", args);
                if (listener != null) {
                    listener.buguAdsShown(buguAdId, "banner");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failure does the same cleanup as a load failure but schedules no retry.
                BuguLog.error("showBanner onRenderFail fail:" + code + ", " + msg);
                Map<String, String> args = new HashMap<>();
                args.put("adType", "banner");
                args.put("platform", "bytedance");
                args.put("status", "failed");
                args.put("buguAdId", buguAdId);
                args.put("message", "errCode:" + code + ", message:" + msg);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (bannerAds != null) {
                    bannerAds.remove(codeId);
                }
                if (context != null && context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rootView.removeAllViews();
                        }
                    });
                }
                if (listener != null) {
                    listener.buguAdsError(buguAdId, "banner", code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View bannerView, float width, float height) {
                BuguLog.info("Bytedance BannerAds load success");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "banner");
                args.put("platform", "bytedance");
                args.put("status", "success");
                args.put("buguAdId", buguAdId);
                // The success report is sent here rather than in onNativeExpressAdLoad, so a
                // banner that loads but fails to render is reported only as failed.
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (bannerAds != null) {
                    // put replaces any earlier banner stored under the same codeId.
                    bannerAds.put(codeId, ttBannerAd);
                }
                // The parameter shares the field's name, so the qualified ByteDanceAds.this form
                // is what stores the rendered view in the field.
                ByteDanceAds.this.bannerView = bannerView;
                if (listener != null) {
                    listener.buguAdsLoaded(buguAdId, "banner");
                }
            }
        });
    }

    @Override
    public void loadInterstitial(final String buguAdId, final String codeId, final IAdsListener listener) {
        // As with banners, an uninitialised loader only logs and returns without telling the
        // listener.
        if (adNative == null) {
            Log.e("bugu_sdk", "Please init ByteDanceAds first: loadInterstitial mTTAdNative is null");
            return;
        }
        BuguLog.info("Bytedance loadInterstitial. ");
        // Interstitial slots ask for a fixed 1080 by 1920 image size regardless of the screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        // Unlike the banner path, a failure here leaves any interstitial already cached for this
        // codeId in place.
        adNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                BuguLog.error("Bytedance loadInteractionAd failed adPlacementId:" + codeId + ", code=" + code + ", message:" + message);
                Map<String, String> args = new HashMap<>();
                args.put("adType", "interstitial");
                args.put("platform", "bytedance");
                args.put("status", "failed");
                args.put("buguAdId", buguAdId);
                args.put("message", "errCode:" + code + ", message:" + message);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (listener != null) {
                    listener.buguAdsError(buguAdId, "interstitial", code, message);
                }
                // Same retry pattern as banners: a one-shot Timer, a 5000 ms delay, the same
                // arguments, and a new Timer for every failure.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        Map<String, String> args = new HashMap<>();
                        args.put("adType", "interstitial");
                        args.put("buguAdId", buguAdId);
                        args.put("platform", "bytedance");
                        BuguReport.sendCustomEvent(context, "hp_sdk_ad_retry_toload", args);
                        ByteDanceAds.this.loadInterstitial(buguAdId, codeId, listener);
                    }
                };
                timer.schedule(timerTask, 5 * 1000);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                BuguLog.info("Bytedance InterstitialAds load success");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "interstitial");
                args.put("platform", "bytedance");
                args.put("status", "success");
                args.put("buguAdId", buguAdId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                // The map is created on first success, and put replaces an earlier unshown ad for
                // the same codeId.
                if (interstitialAds == null) {
                    interstitialAds = new ConcurrentHashMap<>();
                }
                interstitialAds.put(codeId, ad);
                if (listener != null) {
                    listener.buguAdsLoaded(buguAdId, "interstitial");
                }
            }
        });
    }

    @Override
    public void loadRewardVideo(final String buguAdId, final String codeId, final IAdsListener listener) {
        if (adNative == null) {
            Log.e("bugu_sdk", "Please init ByteDanceAds first: loadRewardVideo mTTAdNative is null");
            return;
        }
        BuguLog.info("Bytedance loadRewardVideo. ");
        // One ad is requested at a fixed 1080 by 1920 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("")
                .setOrientation(1)
                .build();
        // Success comes in two steps: onRewardVideoAdLoad stores the ad, then onRewardVideoCached
        // reports success and calls buguAdsLoaded.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                BuguLog.error("Bytedance loadRewardVideoAd failed adPlacementId:" + codeId + ", code=" + code + ", message:" + message);
                Map<String, String> args = new HashMap<>();
                args.put("adType", "rewardVideo");
                args.put("platform", "bytedance");
                args.put("status", "failed");
                args.put("buguAdId", buguAdId);
                args.put("message", "errCode:" + code + ", message:" + message);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (listener != null) {
                    listener.buguAdsError(buguAdId, "rewardVideo", code, message);
                }
                // Failures retry after 5000 ms through a one-shot Timer, as in the other load
                // methods.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        Map<String, String> args = new HashMap<>();
                        args.put("adType", "rewardVideo");
                        args.put("buguAdId", buguAdId);
                        args.put("platform", "bytedance");
                        BuguReport.sendCustomEvent(context, "hp_sdk_ad_retry_toload", args);
                        ByteDanceAds.this.loadRewardVideo(buguAdId, codeId, listener);
                    }
                };
                timer.schedule(timerTask, 5 * 1000);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                BuguLog.debug("Bytedance loadRewardVideoAd onRewardVideoAdLoad");
                // From this point hasCachedAd returns true for the codeId, even if
                // onRewardVideoCached has not fired yet.
                if (rewardVideoAds == null) {
                    rewardVideoAds = new ConcurrentHashMap<>();
                }
                rewardVideoAds.put(codeId, ttRewardVideoAd);
            }

            @Override
            public void onRewardVideoCached() {
                // This is the only place the listener learns that a reward video loaded.
                BuguLog.info("Bytedance RewardVideoAds load success");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "rewardVideo");
                args.put("platform", "bytedance");
                args.put("status", "success");
                args.put("buguAdId", buguAdId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (listener != null) {
                    listener.buguAdsLoaded(buguAdId, "rewardVideo");
                }
            }
        });
    }

    @Override
    public void loadFullScreenVideo(final String buguAdId, final String codeId, final IAdsListener listener) {
        if (adNative == null) {
            Log.e("bugu_sdk", "Please init ByteDanceAds first: loadFullScreenVideo mTTAdNative is null");
            return;
        }
        BuguLog.info("Bytedance loadFullScreenVideo. ");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        // Full-screen videos follow the same two-step success as reward videos: the ad is stored
        // on load, and success is reported once it is cached.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                BuguLog.error("Bytedance loadFullScreenVideo failed adPlacementId:" + codeId + ", code=" + code + ", message:" + message);
                Map<String, String> args = new HashMap<>();
                args.put("adType", "fullScreenVideo");
                args.put("platform", "bytedance");
                args.put("status", "failed");
                args.put("buguAdId", buguAdId);
                args.put("message", "errCode:" + code + ", message:" + message);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (listener != null) {
                    listener.buguAdsError(buguAdId, "fullScreenVideo", code, message);
                }
                // Failures retry after 5000 ms through a one-shot Timer with the same arguments.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        Map<String, String> args = new HashMap<>();
                        args.put("adType", "fullScreenVideo");
                        args.put("buguAdId", buguAdId);
                        args.put("platform", "bytedance");
                        BuguReport.sendCustomEvent(context, "hp_sdk_ad_retry_toload", args);
                        ByteDanceAds.this.loadFullScreenVideo(buguAdId, codeId, listener);
                    }
                };
                timer.schedule(timerTask, 5 * 1000);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                BuguLog.debug("Bytedance loadFullScreenVideo onFullScreenVideoAdLoad");
                // The map is created lazily, and put replaces any earlier ad for this codeId.
                if (fullScreenVideoAds == null) {
                    fullScreenVideoAds = new ConcurrentHashMap<>();
                }
                fullScreenVideoAds.put(codeId, ttFullScreenVideoAd);
            }

            @Override
            public void onFullScreenVideoCached() {
                // buguAdsLoaded fires here, after caching, not when the ad object arrives.
                BuguLog.info("Bytedance FullScreenVideo load success");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "fullScreenVideo");
                args.put("platform", "bytedance");
                args.put("status", "success");
                args.put("buguAdId", buguAdId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_load", args);
                if (listener != null) {
                    listener.buguAdsLoaded(buguAdId, "fullScreenVideo");
                }
            }
        });
    }

    @Override
    public void release() {

    }

    @Override
    public void showBanner(final Activity activity, final String buguAdId, final String codeId, final BannerPosition bannerPosition, final IAdsListener listener) {
        // All four checks must pass. The codeId check only shows that some banner for this code
        // has rendered; the view attached is always bannerView, the latest render. On failure
        // nothing is shown and the listener is not called.
        if (rootView == null || bannerAds == null || bannerView == null || !bannerAds.containsKey(codeId)) {
            BuguLog.warn("Bytedance showBanner mRootView is null?" + (rootView == null)
                    + ", sLoadedTTBannerAd is null?" + (bannerAds == null) + ", mBannerView is null?" + (bannerView == null));
            return;
        }
        BuguLog.info("Bytedance showBanner. ");
        // Clearing rootView first detaches the container left by a previous show, so adding it
        // again below does not fail because it still has a parent.
        rootView.removeAllViews();

        //adjust layout params
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every value other than TOP, null included, puts the banner at the bottom, because
        // TOP.equals(null) is false. Both branches use zero margins.
        if (BannerPosition.TOP.equals(bannerPosition)) {
            params.gravity = Gravity.TOP;
            params.setMargins(0, 0, 0, 0);
        } else {
            params.gravity = Gravity.BOTTOM;
            params.setMargins(0, 0, 0, 0);
        }
        // The container is built with the activity passed to the first showBanner call and then
        // kept for later calls.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(activity);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // Emptying the container detaches the banner view from an earlier show, because a view
        // that already has a parent cannot be added again.
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerView, lp);
        // This method changes views directly instead of posting to the UI thread, so callers must
        // already be on it.
        rootView.addView(bannerContainer, params);
        // rootView is made visible each time, since a hide or failure only removes its children.
        rootView.setVisibility(View.VISIBLE);
        BuguLog.info("Bytedance showBanner success");
    }

    @Override
    public void hideBanner() {
        if (rootView == null) {
            return;
        }
        BuguLog.info("Bytedance hideBanner. ");
        // Only the views are removed; the banner stays in bannerAds and bannerView is kept, so a
        // later showBanner can attach it again without a new load. With a non-Activity context
        // nothing is removed.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rootView.removeAllViews();
                }
            });
        }
    }

    @Override
    public void showInterstitial(final Activity activity, final String buguAdId, final String codeId, final IAdsListener listener) {
        // When no interstitial is cached for this codeId the call does nothing and the listener is
        // not told.
        if (interstitialAds == null || !interstitialAds.containsKey(codeId)) {
            return;
        }
        BuguLog.info("Bytedance showInterstitial. ");
        // The callbacks are attached before showInteractionAd so that the show event is caught.
        interstitialAds.get(codeId).setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                BuguLog.debug("Bytedance showInterstitial onAdClicked");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "interstitial");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_clicked", args);
                if (listener != null) {
                    listener.buguAdsClicked(buguAdId, "interstitial");
                }
            }

            @Override
            public void onAdShow() {
                BuguLog.debug("Bytedance showInterstitial onAdShow");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "interstitial");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_show", args);
                // The entry is removed as soon as the ad is displayed, so a second
                // showInterstitial before the reload finishes returns early.
                interstitialAds.remove(codeId);
                if (listener != null) {
                    listener.buguAdsShown(buguAdId, "interstitial");
                }
            }

            @Override
            public void onAdDismiss() {
                BuguLog.debug("Bytedance showInterstitial onAdDismiss");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "interstitial");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_closed", args);
                if (listener != null) {
                    listener.buguAdsClosed(buguAdId, "interstitial");
                }
                // Closing the ad starts a new load for the same codeId and listener, so the next
                // show finds a fresh ad.
                ByteDanceAds.this.loadInterstitial(buguAdId, codeId, listener);
            }
        });
        interstitialAds.get(codeId).showInteractionAd(activity);
    }

    @Override
    public void showRewardVideo(final Activity activity, final String buguAdId, final String codeId, final IAdsListener listener) {
        // When nothing is cached for this codeId the call does nothing and the listener is not
        // notified.
        if (rewardVideoAds == null || !rewardVideoAds.containsKey(codeId)) {
            return;
        }

        BuguLog.info("Bytedance showRewardVideo. ");
        // The callbacks are attached to the cached ad before showRewardVideoAd runs.
        rewardVideoAds.get(codeId).setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                BuguLog.debug("Bytedance showRewardVideo onAdShow");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "rewardVideo");
                args.put("platform", "bytedance");
                args.put("buguAdId", buguAdId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_show", args);
                // Removing on display means hasCachedAd is false for this code until the reload
                // started in onAdClose stores a new ad.
                rewardVideoAds.remove(codeId);
                if (listener != null) {
                    listener.buguAdsShown(buguAdId, "rewardVideo");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                BuguLog.debug("Bytedance showRewardVideo onAdVideoBarClick");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "rewardVideo");
                args.put("platform", "bytedance");
                args.put("buguAdId", buguAdId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_clicked", args);
                if (listener != null) {
                    listener.buguAdsClicked(buguAdId, "rewardVideo");
                }
            }

            @Override
            public void onAdClose() {
                BuguLog.debug("Bytedance showRewardVideo onAdClose");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "rewardVideo");
                args.put("platform", "bytedance");
                args.put("buguAdId", buguAdId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_closed", args);
                if (listener != null) {
                    listener.buguAdsClosed(buguAdId, "rewardVideo");
                }
                // The reload after closing goes through loadRewardVideo, so it also retries every
                // 5000 ms if it fails.
                ByteDanceAds.this.loadRewardVideo(buguAdId, codeId, listener);
            }

            @Override
            public void onVideoComplete() {
                BuguLog.debug("Bytedance showRewardVideo onVideoComplete");
                // The listener hears about completion here; the reward-verify and video-error
                // callbacks below only log.
                if (listener != null) {
                    listener.buguAdsVideoComplete(buguAdId, "rewardVideo");
                }
            }

            @Override
            public void onVideoError() {
                BuguLog.error("Bytedance showRewardVideo onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                BuguLog.debug("Bytedance showRewardVideo onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        rewardVideoAds.get(codeId).showRewardVideoAd(activity);
    }

    @Override
    public void showFullScreenVideo(final Activity activity, final String buguAdId, final String codeId, final IAdsListener listener) {
        // When nothing is cached for this codeId the call does nothing and the listener is not
        // notified.
        if (fullScreenVideoAds == null || !fullScreenVideoAds.containsKey(codeId)) {
            return;
        }
        BuguLog.info("Bytedance showFullScreenVideo. ");
        fullScreenVideoAds.get(codeId).setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                BuguLog.debug("Bytedance showFullScreenVideo onAdShow");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "fullScreenVideo");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_show", args);
                // Removed on display, so a second show call returns early until the reload after
                // close has stored a new ad.
                fullScreenVideoAds.remove(codeId);
                if (listener != null) {
                    listener.buguAdsShown(buguAdId, "fullScreenVideo");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                BuguLog.debug("Bytedance showFullScreenVideo onAdVideoBarClick");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "fullScreenVideo");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_clicked", args);
                if (listener != null) {
                    listener.buguAdsClicked(buguAdId, "fullScreenVideo");
                }
            }

            @Override
            public void onAdClose() {
                BuguLog.debug("Bytedance showFullScreenVideo onAdClose");
                Map<String, String> args = new HashMap<>();
                args.put("adType", "fullScreenVideo");
                args.put("buguAdId", buguAdId);
                args.put("platform", "bytedance");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_closed", args);
                if (listener != null) {
                    listener.buguAdsClosed(buguAdId, "fullScreenVideo");
                }
                // Closing starts a fresh load for the same codeId and listener, which also retries
                // on failure.
                ByteDanceAds.this.loadFullScreenVideo(buguAdId, codeId, listener);
            }

            @Override
            public void onVideoComplete() {
                BuguLog.debug("Bytedance showFullScreenVideo onVideoComplete");
                if (listener != null) {
                    // Completion is forwarded to the listener; a skip is only logged.
                    listener.buguAdsVideoComplete(buguAdId, "fullScreenVideo");
                }
            }

            @Override
            public void onSkippedVideo() {
                BuguLog.debug("Bytedance showFullScreenVideo onSkippedVideo");
            }
        });
        fullScreenVideoAds.get(codeId).showFullScreenVideoAd(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public boolean hasCachedAd(String codeId) {
        // True when any of the four maps holds the codeId, without checking the ad type. A reward
        // or full-screen video counts once it has arrived, even before it has cached; a banner
        // counts only after it has rendered.
        return (interstitialAds != null && interstitialAds.containsKey(codeId))
                || (rewardVideoAds != null && rewardVideoAds.containsKey(codeId))
                || (fullScreenVideoAds != null && fullScreenVideoAds.containsKey(codeId))
                || (bannerAds != null && bannerAds.containsKey(codeId));
    }


    // The helpers below only return constants; their results are not used.
    private void initConfigValues() {
        getConfigValue01();
        getConfigValue02();
        getConfigValue03();
        getConfigValue04();
        getConfigValue05();
        getConfigValue06();
        getConfigValue07();
        getConfigValue08();
        getConfigValue09();
        getConfigValue10();
        getConfigValue11();
        getConfigValue12();
        getConfigValue13();
        getConfigValue14();
        getConfigValue15();
        getConfigValue16();
        getConfigValue17();
        getConfigValue18();
        getConfigValue19();
        getConfigValue20();
        getConfigValue21();
        getConfigValue22();
        getConfigValue23();
        getConfigValue24();
        getConfigValue25();
        getConfigValue26();
        getConfigValue27();
        getConfigValue28();
        getConfigValue29();
        getConfigValue30();

    }

    private int getConfigValue01() {
        return 11108;
    }

    private String getConfigValue02() {
        return "HZ";
    }

    private String getConfigValue03() {
        return "EH";
    }

    private int getConfigValue04() {
        return 2226;
    }

    private String getConfigValue05() {
        return "tL";
    }

    private int getConfigValue06() {
        return 6178;
    }

    private int getConfigValue07() {
        return 11512;
    }

    private String getConfigValue08() {
        return "Vm";
    }

    private String getConfigValue09() {
        return "Vy";
    }

    private String getConfigValue10() {
        return "Sb";
    }

    private int getConfigValue11() {
        return 2553;
    }

    private int getConfigValue12() {
        return 9536;
    }

    private int getConfigValue13() {
        return 7781;
    }

    private String getConfigValue14() {
        return "rO";
    }

    private String getConfigValue15() {
        return "UK";
    }

    private int getConfigValue16() {
        return 11212;
    }

    private int getConfigValue17() {
        return 16366;
    }

    private int getConfigValue18() {
        return 13208;
    }

    private int getConfigValue19() {
        return 11433;
    }

    private int getConfigValue20() {
        return 15769;
    }

    private String getConfigValue21() {
        return "bW";
    }

    private int getConfigValue22() {
        return 5309;
    }

    private String getConfigValue23() {
        return "iG";
    }

    private String getConfigValue24() {
        return "jl";
    }

    private String getConfigValue25() {
        return "Ny";
    }

    private int getConfigValue26() {
        return 13758;
    }

    private int getConfigValue27() {
        return 8142;
    }

    private int getConfigValue28() {
        return 2328;
    }

    private String getConfigValue29() {
        return "QE";
    }

    private String getConfigValue30() {
        return "iu";
    }

}
