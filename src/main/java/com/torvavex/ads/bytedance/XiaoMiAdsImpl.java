/*
 * Ad implementation built on AdsBase. It activates only when the MimoSdk class can be found at
 * runtime. init checks for that class; if it is present, init sets a static availability flag,
 * stores the context in the inherited appContext, and calls initConstants. The interstitial,
 * full-screen video and hideBanner methods first test the flag and return after a warning when it
 * is false. The remaining overrides have empty bodies, and isRewardVideoReady returns false for
 * any id.
 */
package com.torvavex.ads.bytedance;

import android.app.Activity;
import android.content.Context;

import com.torvavex.ads.bean.BannerPosition;
import com.torvavex.ads.bytedance.base.AdsBase;
import com.torvavex.ads.util.ClassUtils;
import com.torvavex.ads.util.SdkLog;
import com.torvavex.ads.listener.IAdsListener;

/**
 * 小米-广告类
 */
public class XiaoMiAdsImpl extends AdsBase {

    /**
     * The flag is static, so after one successful init every instance passes the availability
     * checks. When the SDK class is missing, init returns before this line and the flag keeps its
     * default of false.
     */
    private static boolean sdkAvailable;
    private static boolean contextReady;

    @Override
    public void init(Context context, String appId, String appSecret, String appName) {
        // The check looks the class up by its name string, so this class compiles and loads
        // whether or not that SDK is on the classpath.
        if (!ClassUtils.classExists("com.miui.zeus.mimo.sdk.MimoSdk")) {
            SdkLog.warn("XiaoMiAds init error: xiaomi-sdk is not exist!");
            return;
        }
        sdkAvailable = true;
        // appContext is inherited from AdsBase and is assigned only after the class check passes.
        // On the early-return path it keeps whatever value it had before.
        appContext = context;
        SdkLog.info("XiaoMiAds set context success!");
        initConstants();
    }

    @Override
    public void loadSplash(String splashAdId, IAdsListener handler) {
    }

    @Override
    public void showSplash(Activity activity, String splashAdId, String fetchDelay, IAdsListener handler) {
    }

    @Override
    public void loadBanner(String bannerAdId, String refresh, IAdsListener handler) {
    }

    @Override
    public void showBanner(Activity activity, final String bannerAdId, final String codeId, BannerPosition position, IAdsListener handler) {
    }

    @Override
    public void loadInterstitial(String interstitialAdId, String codeId, IAdsListener handler) {
        // When the flag is false, this method returns right after the warning. On both paths the
        // handler argument is not called here.
        if (!sdkAvailable) {
            SdkLog.warn("loadInterstitial xiaomi sdk is not exist!");
            return;
        }
        SdkLog.info("Xiaomi loadInterstitial. ");
    }

    @Override
    public void showInterstitial(Activity activity, String interstitialAdId, String codeId, IAdsListener handler) {
        if (!sdkAvailable) {
            SdkLog.warn("showInterstitial xiaomi sdk is not exist!");
            return;
        }
        SdkLog.info("Xiaomi showInterstitial. ");
    }

    @Override
    public void loadNativeExpress(String nativeId, String isPortrait, int width, int height, IAdsListener handler) {
    }

    @Override
    public void destroyBanner(Activity activity) {
    }

    @Override
    public void hideBanner() {
        if (!sdkAvailable) {
            SdkLog.warn("hideBanner xiaomi sdk is not exist!");
            return;
        }
        // bannerContainer is inherited from AdsBase. Clearing its child views leaves the container
        // itself in place, and a null container is skipped without logging.
        if (bannerContainer != null) {
            SdkLog.info("Xiaomi hideBanner. ");
            bannerContainer.removeAllViews();
        }
    }

    @Override
    public void resumeBanner() {
    }

    @Override
    public void loadFullScreenVideo(String fullScreenVideoAdId, String codeId, IAdsListener handler) {
        if (!sdkAvailable) {
            SdkLog.warn("loadFullScreenVideo xiaomi sdk is not exist!");
            return;
        }
        SdkLog.info("Xiaomi loadFullScreenVideo. ");
    }

    @Override
    public void showFullScreenVideo(Activity activity, String fullScreenVideoAdId, String codeId, IAdsListener handler) {
        if (!sdkAvailable) {
            SdkLog.warn("showFullScreenVideo xiaomi sdk is not exist!");
            return;
        }
        SdkLog.info("Xiaomi showFullScreenVideo. ");
    }

    /**
     * Returns false for every id without checking sdkAvailable.
     */
    @Override
    public boolean isRewardVideoReady(String rewardVideoAdId) {
        return false;
    }

    private void initConstants() {
        getConstant1();
        getConstant2();
        getConstant3();
        getConstant4();
        getConstant5();
        getConstant6();
        getConstant7();
        getConstant8();
        getConstant9();
        getConstant10();
        getConstant11();
        getConstant12();
        getConstant13();
        getConstant14();
        getConstant15();
        getConstant16();
        getConstant17();
        getConstant18();
        getConstant19();
        getConstant20();
    }

    private int getConstant1() {
        return 12367;
    }

    private int getConstant2() {
        return 10843;
    }

    private int getConstant3() {
        return 10212;
    }

    private String getConstant4() {
        return "fh";
    }

    private String getConstant5() {
        return "Nw";
    }

    private int getConstant6() {
        return 17452;
    }

    private String getConstant7() {
        return "Wa";
    }

    private int getConstant8() {
        return 14676;
    }

    private String getConstant9() {
        return "Pi";
    }

    private int getConstant10() {
        return 13422;
    }

    private String getConstant11() {
        return "zI";
    }

    private int getConstant12() {
        return 12790;
    }

    private String getConstant13() {
        return "rf";
    }

    private int getConstant14() {
        return 6643;
    }

    private int getConstant15() {
        return 12467;
    }

    private String getConstant16() {
        return "DD";
    }

    private int getConstant17() {
        return 9291;
    }

    private int getConstant18() {
        return 6661;
    }

    private String getConstant19() {
        return "SH";
    }

    private int getConstant20() {
        return 5736;
    }
}
