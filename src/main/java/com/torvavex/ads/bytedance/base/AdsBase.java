/*
 * Base for one ad platform's adapter: init takes the app's credentials, then each ad type is
 * loaded and shown by codeId, with results reported to an IAdsListener under buguAdId. Only the
 * core types are abstract. The rest do nothing or answer false by default, so a platform that
 * skips an ad type neither shows it nor calls the listener. loadBanner here only prepares the
 * shared banner root, so an override that needs rootView has to call super first.
 */
package com.torvavex.ads.bytedance.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvavex.ads.bean.BannerPosition;
import com.torvavex.ads.listener.IAdsListener;

/**
 * 广告平台基类
 */
public abstract class AdsBase {
    /**
     * Only subclasses assign it; loadBanner builds the banner root only when it holds an Activity.
     */
    protected Context context;
    protected Context appContext;
    /**
     * The banner's root, laid over the Activity's content by loadBanner.
     */
    protected FrameLayout rootView;
    protected FrameLayout bannerContainer;

    public abstract void init(Context context, String appId, String appSecret, String appName);

    public abstract void loadSplash(String codeId, IAdsListener listener);

    public void showSplash(Activity activity, String codeId, String fetchDelay, IAdsListener listener) {
    }

    /**
     * Makes the banner's root once, over the content of the Activity given to init.
     */
    public void loadBanner(String buguAdId, String codeId, int viewWidth, int viewHeight, IAdsListener listener) {
        // The null check makes repeated loads reuse one root; with a non-Activity context rootView
        // stays null. addContentView puts the full-size root after the Activity's own content
        // views.
        if (rootView == null && context instanceof Activity) {
            rootView = new FrameLayout(context);
            ((Activity) context).addContentView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void loadBanner(String codeId, String refresh, IAdsListener listener) {
    }

    public abstract void showBanner(Activity activity, String buguAdId, String codeId, BannerPosition position, IAdsListener listener);

    public abstract void hideBanner();

    public void destroyBanner(Activity activity) {
    }

    public void resumeBanner() {
    }

    public abstract void loadInterstitial(String buguAdId, String codeId, IAdsListener listener);

    public abstract void showInterstitial(Activity activity, String buguAdId, String codeId, IAdsListener listener);

    public void loadRewardVideo(String buguAdId, String codeId, IAdsListener listener) {
    }

    public void showRewardVideo(Activity activity, String buguAdId, String codeId, IAdsListener listener) {
    }

    public boolean isRewardVideoReady(String codeId) {
        return false;
    }

    public abstract void loadFullScreenVideo(String buguAdId, String codeId, IAdsListener listener);

    public abstract void showFullScreenVideo(Activity activity, String buguAdId, String codeId, IAdsListener listener);

    public void loadNativeExpress(String codeId, String isPortrait, int width, int height, IAdsListener listener) {
    }

    public void showFloatVideo(Activity activity) {
    }

    public void release() {
    }

    public void onActivityPause(Activity activity) {
    }

    public boolean hasCachedAd(String codeId) {
        return false;
    }

    /**
     * If a platform overrides neither method, this is false, so it never reports an ad ready.
     */
    public boolean isAdReady(String codeId) {
        return hasCachedAd(codeId);
    }
}
