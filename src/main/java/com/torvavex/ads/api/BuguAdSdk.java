/*
 * Sets up ads and analytics from a JSON config, then routes load, show and readiness calls by a
 * caller-facing ad id. init gets the config from a local file or through
 * ConfigParser.requestConfig, and initFromJson stores the ad, analytics, platform and game lists
 * in static fields. On the UI thread it then starts analytics, then ad platforms, then games. Each
 * enabled ad platform is kept in adsBaseMap under its platform type string, and the load and show
 * methods find the id in adsInfos, walk its AdBean list and call the platform whose type matches.
 * The banner, interstitial, rewarded and full-screen calls also report a custom event through
 * BuguReport, so those reports reach a back end only after analytics has started.
 */
package com.torvavex.ads.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torvavex.ads.a.ConfigParser;
import com.torvavex.ads.bean.AdPlatformInfo;
import com.torvavex.ads.bean.AdsInfo;
import com.torvavex.ads.bean.AdsInfo.AdBean;
import com.torvavex.ads.bean.AnalyticPlatformInfo;
import com.torvavex.ads.bean.AndroidAdsConfig;
import com.torvavex.ads.bean.BannerPosition;
import com.torvavex.ads.bean.GameInfo;
import com.torvavex.ads.bytedance.ByteDanceAds;
import com.torvavex.ads.bytedance.SSGameImpl;
import com.torvavex.ads.bytedance.TTAnalyticsImpl;
import com.torvavex.ads.bytedance.UmengAnalyticsImpl;
import com.torvavex.ads.bytedance.XiaoMiAdsImpl;
import com.torvavex.ads.bytedance.base.AdsBase;
import com.torvavex.ads.util.BuguLog;
import com.torvavex.ads.util.EventMonitor;
import com.torvavex.ads.util.ParamsParser;
import com.torvavex.ads.listener.IAdsListener;
import com.torvavex.ads.listener.IBuguSDKInitListener;
import com.torvavex.ads.listener.IRequestJsonConfigListener;
import com.ss.android.common.applog.TeaAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BuguAdSdk {
    /**
     * 广告平台
     */
    private static List<AdPlatformInfo> adPlatforms;
    /**
     * 对外暴露的广告对象
     */
    private static List<AdsInfo> adsInfos;
    /**
     * 数据统计信息
     */
    private static List<AnalyticPlatformInfo> analyticsInfos;
    /**
     * 游戏配置
     */
    private static List<GameInfo> gameInfos;
    /**
     * 广告对象
     */
    private static Map<String, AdsBase> adsBaseMap;

    /**
     * Set by init and passed to every report this class sends. The one-argument show overloads
     * cast it to Activity. It is null before init.
     */
    private static Context context;
    /**
     * Passed by value to each platform load or show call when that call is made; null until
     * setAdsListener is called.
     */
    private static IAdsListener adsListener;
    /**
     * Platform type of the last banner that showBannerAds handed to a platform, so hideBanner acts
     * on that platform only.
     */
    private static String bannerPlatform;
    /**
     * Platform type last chosen by showFloatVideo, read by hideFloatVideo.
     */
    private static String floatPlatform;
    private static BUGUEvent buguEvent = BUGUEvent.ins();

    public static void setJsonConfigFromLocal(){
        // Nothing here clears the flag. init reads it once on entry, so this must be called before
        // init to have any effect.
        ConstantConfig.jsonConfigFromLocal = true;
    }

    /**
     * When the local flag is set, the config is read and parsed within this call and initConstants
     * runs afterwards; only this path does that. Otherwise ConfigParser.requestConfig delivers the
     * JSON to initFromJson through onSuccess. Either way, the listener's onSuccess fires only
     * after the UI-thread task in initFromJson has started everything, so callers should wait for
     * it before loading ads.
     */
    public static void init(Context context, IBuguSDKInitListener listener){
        BuguAdSdk.context = context;
        if(ConstantConfig.jsonConfigFromLocal){
            BuguLog.debug("BuguAdSdk init getJsonConfigFromLocal:isGetJsonConfigFromLocal is true!");
            String jsonStr = ConfigParser.readLocalConfig(context);
            initFromJson(context, jsonStr, listener);
            initConstants();
            return;
        }
        BuguLog.info("bugu_sdk_version_name:1.1.7, bugu_sdk_version_code:17");
        ConfigParser.requestConfig(context, new IRequestJsonConfigListener() {
            @Override
            public void onFailure(int errCode, String errMessage) {
                // A request failure only logs and notifies the listener. The static lists keep
                // their previous values, so on a first init the ad calls return early because
                // adsInfos is null.
                Log.e("bugu_sdk", "Bugu config parse failed, errCode:" + errCode + ", errMessage:" + errMessage);
                if(listener != null){
                    listener.onFailure(errCode, errMessage);
                }
            }

            @Override
            public void onSuccess(String json) {
                BuguAdSdk.initFromJson(context, json, listener);
            }
        });
    }
    private static void initFromJson(final Context context, String json, final IBuguSDKInitListener listener){
        AndroidAdsConfig jsonConfig = ConfigParser.parse(json);
        // A null parse result is the only config check here. Each list may still be null, and
        // initGames, initAnalytics and initAdPlatforms each guard against that.
        if(jsonConfig==null){
            Log.e("bugu_sdk", "jsonConfig is null !");
            if(listener != null){
                // Both failure paths in this method use code 10086, so only the message tells them
                // apart.
                listener.onFailure(10086, "jsonConfig is null");
            }
            return;
        }
        // The lists are replaced before the Activity check. With a non-Activity context, adsInfos
        // still changes even though no platform is started by this call.
        adsInfos = jsonConfig.getAds();
        analyticsInfos = jsonConfig.getAnalytics();
        adPlatforms = jsonConfig.getPlatform();
        gameInfos = jsonConfig.getGames();
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            // Analytics is started first because initAdPlatforms reports through BuguReport, whose
            // list initAnalytics fills. Reports sent before that reach no back end.
            activity.runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    BuguAdSdk.initAnalytics(context);
                    BuguAdSdk.initAdPlatforms(context);
                    BuguAdSdk.initGames(context);
                    if(listener != null){
                        listener.onSuccess();
                    }
                }
            });
        } else {
            Log.e("bugu_sdk", "BuguAdSdk init failed: Context is not Activity");
            if(listener != null){
                listener.onFailure(10086, "Context is not Activity");
            }
        }
    }

    /**
     * 初始化游戏
     * @param context
     */
    private static void initGames(Context context){
        // When there are no game entries, the ad list is passed to
        // AnalyticPlatformInfo.applyAdUnitIds instead; when games are configured, that call is
        // skipped.
        if(gameInfos == null || gameInfos.size() == 0) {
            AnalyticPlatformInfo.applyAdUnitIds(adsInfos);
            return;
        }
        for(int i=0;i<gameInfos.size();i++){
            GameInfo gameInfo = gameInfos.get(i);
            if(gameInfo == null){
                continue;
            }
            String platformType = gameInfo.getPlatformType();
            // Only enabled "ssgame" entries are acted on. The SSGameImpl is not kept anywhere, so
            // nothing here can reach it after init.
            if("ssgame".equals(platformType) && gameInfo.isEnable()){
               SSGameImpl ssGame = new SSGameImpl();
               ssGame.init(context, gameInfo.getAppId(), gameInfo.getShareAppId(), gameInfo.getAdAppId());
            }
        }
    }

    /**
     * 数据分析平台初始化工作
     * @param context
     */
    private static void initAnalytics(Context context){
        final String tt = "tttracker";
        final String umeng = "umeng";
        // A null list only logs. No analytics back end is registered, so every BuguReport event
        // sent afterwards is dropped.
        if(analyticsInfos == null){
            Log.e("bugu_sdk", "BuguAdSdk initAnalyticsPlatform sAnalytics is null");
            return;
        }
        for(int i=0;i<analyticsInfos.size();i++){
            AnalyticPlatformInfo analyticInfo = analyticsInfos.get(i);
            if(analyticInfo == null){
                continue;
            }
            if(tt.equals(analyticInfo.getPlatformType()) && analyticInfo.isEnable()){
                TTAnalyticsImpl ttAnalytics = new TTAnalyticsImpl();
                // The tracker is registered, but BuguReport forwards only to Umeng instances, so
                // it receives none of this SDK's custom events.
                BuguReport.analytics.add(ttAnalytics);
                ttAnalytics.init(context, analyticInfo.getAppId(),analyticInfo.getAppName());
            } else if(umeng.equals(analyticInfo.getPlatformType()) && analyticInfo.isEnable()){
                UmengAnalyticsImpl umengAnalytics = new UmengAnalyticsImpl();
                // Each enabled "umeng" entry adds a new instance. Two such entries, or a second
                // init, send every custom event twice.
                BuguReport.analytics.add(umengAnalytics);
                umengAnalytics.init(context, analyticInfo.getAppId(),analyticInfo.getAppName());
            }
        }

    }

    /**
     * 广告平台初始化工作
     * @param context
     */
    private static void initAdPlatforms(Context context){
        // With no platform list, the failure is reported and the map is left as it was, so ad
        // calls find no platform to route to.
        if(adPlatforms == null){
            Log.e("bugu_sdk", "BuguAdSdk initAdsPlatform sAdPlatforms is null");
            reportInit(context, "failed", "AdPlatforms config is null");
            return;
        }
        // Created once and reused. A second init keeps the platforms started earlier and replaces
        // any entry of the same type.
        if(adsBaseMap == null){
            adsBaseMap = new ConcurrentHashMap<>();
        }
        for(int i=0;i<adPlatforms.size();i++){
            AdPlatformInfo adPlatform = adPlatforms.get(i);
            if(adPlatform == null){
                continue;
            }
            //头条广告
            if("bytedance".equals(adPlatform.getPlatformType())&&adPlatform.isEnable()){
                AdsBase adsBase = new ByteDanceAds();
                // Keyed by the literal type string, which must equal AdBean.getPlatformType() in
                // the ad config for routing to find it. A later enabled entry of the same type
                // replaces this one.
                adsBaseMap.put("bytedance", adsBase);
                adsBase.init(context, adPlatform.getAppId(), adPlatform.getSecret(), adPlatform.getAppName());

                Map<String, String> params = new HashMap<>();
                params.put("platform", "bytedance");
                params.put("status", "success");
                // Success is reported as soon as init returns, whatever the platform does
                // afterwards.
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_platform_init", params);
            }//小米广告
            else if("xiaomi".equals(adPlatform.getPlatformType())&&adPlatform.isEnable()) {
                AdsBase adsBase = new XiaoMiAdsImpl();
                adsBaseMap.put("xiaomi", adsBase);
                // Arguments go in the order secret, app name, app id, unlike the bytedance call
                // above; keep them matching XiaoMiAdsImpl.init's parameters.
                adsBase.init(context, adPlatform.getSecret(), adPlatform.getAppName(), adPlatform.getAppId());

                Map<String, String> params = new HashMap<>();
                params.put("platform", "xiaomi");
                params.put("status", "success");
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_platform_init", params);
            } else if("bugulocal".equals(adPlatform.getPlatformType())&&adPlatform.isEnable()) {
                //本地广告，暂时没有内容
            }
        }
        // Reported as success even when no entry was enabled and the map stayed empty.
        reportInit(context, "success", null);
    }

    /**
     * Sends "hp_sdk_int" with the status, and adds "message" only when it is neither null nor
     * empty.
     */
    private static void reportInit(Context context, String status, String message){
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        if(!TextUtils.isEmpty(message)){
            params.put("message", message);
        }
        BuguReport.sendCustomEvent(context, "hp_sdk_int", params);
    }

    /**
     * 对外提供广告监听
     * @param adsListener
     */
    public static void setAdsListener(IAdsListener adsListener){
        BuguAdSdk.adsListener = adsListener;
    }

    /**
     * The load request is reported before validation, so an empty id or a call before init is
     * still counted. The method finds an enabled unit with this id and takes its first enabled
     * bean. It posts the load to the UI thread and returns at once, so later beans are never
     * tried, even if the chosen bean's platform is not registered.
     */
    public static void loadBannerAds(final String adId, final int width, final int height){
        Map<String, String> params = new HashMap<>();
        params.put("adType", "banner");
        params.put("buguAdId", adId);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_toload", params);
        if(adsInfos == null||TextUtils.isEmpty(adId)){
            Log.e("bugu_sdk", "BuguAdSdk loadBannerAds sAds is null!");
            return;
        }
        for(int i = 0;i<adsInfos.size();i++){
            final AdsInfo adsInfo = adsInfos.get(i);
            //如果配置信息中id相同且已启用
            if(adId.equals(adsInfo.getAdUnitId())&&adsInfo.isEnable()){
                List<AdBean> adUnits = adsInfo.getAdUnits();
                for(int j=0;j<adUnits.size();j++){
                    final AdBean adBean = adUnits.get(j);
                    // With a non-Activity context no bean qualifies, so nothing loads and no error
                    // is reported.
                    if(adBean.isEnable()&&(context instanceof Activity)){
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The map is checked inside the task because the task runs later
                                // on the UI thread. If the platform is not registered, the task
                                // does nothing.
                                if(adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null){
                                    adsBaseMap.get(adBean.getPlatformType()).loadBanner(adId, adBean.getPlatformAdUnitId(), width, height, adsListener);
                                }
                            }
                        });
                        return;
                    }
                }
            }
        }
    }
    /**
     * Unlike the banner load, every enabled bean whose platform is registered gets a load, on the
     * calling thread. A unit that lists two platforms starts two loads.
     */
    public static void loadInterstitialAds(String adId) {
        Map<String, String> params = new HashMap<>();
        params.put("adType", "interstitial");
        params.put("buguAdId", adId);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_toload", params);
        if (adsInfos == null||TextUtils.isEmpty(adId)) {
            Log.e("bugu_sdk", "BuguAdSdk loadInterstitialAds sAds is null!");
            return;
        }
        for (int i = 0; i < adsInfos.size(); i++) {
            AdsInfo adsInfo =  adsInfos.get(i);
            if (adId.equals(adsInfo.getAdUnitId()) && adsInfo.isEnable()) {
                List<AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdBean adBean = adUnits.get(j);
                    if (adBean.isEnable() && adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null) {
                        adsBaseMap.get(adBean.getPlatformType()).loadInterstitial(adId, adBean.getPlatformAdUnitId(), adsListener);
                    }
                }
            }
        }
    }

    /**
     * Casts the stored context, so init must have received an Activity; otherwise this throws
     * ClassCastException. The other one-argument show overloads behave the same way.
     */
    public static void showBannerAds(String adId, BannerPosition position) {
        showBannerAds((Activity) context, adId, position);
    }

    /**
     * Runs on the caller's thread. The unit is matched by id alone, and only each bean's enable
     * flag is checked. The first enabled bean whose platform is registered is shown, and its type
     * is remembered for hideBanner; if no bean qualifies, nothing is shown.
     */
    public static void showBannerAds(Activity activity, final String adId, final BannerPosition position) {
        Map<String, String> params = new HashMap<>();
        params.put("adType", "banner");
        params.put("buguAdId", adId);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_toshow", params);
        if(adsInfos == null||TextUtils.isEmpty(adId)){
            Log.e("bugu_sdk", "BuguAdSdk showBannerAds sAds is null!");
            return;
        }
        for(int i = 0; i < adsInfos.size(); i++){
            AdsInfo adsInfo =  adsInfos.get(i);
            if(adId.equals(adsInfo.getAdUnitId())){
                List<AdBean> adUnits = adsInfo.getAdUnits();
                for(int j=0;j<adUnits.size();j++){
                    AdBean adBean = adUnits.get(j);
                    if(adBean.isEnable()&&adsBaseMap!=null&&adsBaseMap.get(adBean.getPlatformType())!=null){
                        bannerPlatform = adBean.getPlatformType();
                        adsBaseMap.get(adBean.getPlatformType()).showBanner(activity, adId, adBean.getPlatformAdUnitId(), position, adsListener);
                        return;
                    }
                }
            }
        }
    }
    /**
     * Does nothing until a banner has been shown. After that it always targets the most recently
     * used banner platform.
     */
    public static void hideBanner(){
        if(adsBaseMap != null && bannerPlatform != null && adsBaseMap.get(bannerPlatform) != null){
            adsBaseMap.get(bannerPlatform).hideBanner();
        }
    }
    public static void showInterstitialAds(String adId){
        showInterstitialAds(adId, (Activity) context);
    }
    /**
     * The whole body, report included, is posted to the activity's UI thread. The first bean whose
     * platform is registered is shown, without checking enable flags or readiness, so the bean
     * order in the config decides which platform is asked.
     */
    public static void showInterstitialAds(final String adId, final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("adType", "interstitial");
                params.put("buguAdId", adId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_toshow", params);
                if(adsInfos == null||TextUtils.isEmpty(adId)){
                    Log.e("bugu_sdk", "BuguAdSdk showInterstitialAds sAds is null!");
                    return;
                }
                for(int i = 0; i < adsInfos.size(); i++){
                    AdsInfo adsInfo =  adsInfos.get(i);
                    if(adId.equals(adsInfo.getAdUnitId())){
                        List<AdBean> adUnits = adsInfo.getAdUnits();
                        for(int j=0;j<adUnits.size();j++){
                            AdBean adBean = adUnits.get(j);
                            if(adsBaseMap!=null&&adsBaseMap.get(adBean.getPlatformType())!=null){
                                adsBaseMap.get(adBean.getPlatformType()).showInterstitial(activity, adId, adBean.getPlatformAdUnitId(), adsListener);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same routing as loadInterstitialAds: every enabled bean whose platform is
     * registered is asked to load.
     */
    public static void loadRewardVideoAds(final String adId){
        Map<String, String> params = new HashMap<>();
        params.put("adType", "rewardVideo");
        params.put("buguAdId", adId);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_toload", params);
        if(adsInfos == null||TextUtils.isEmpty(adId)){
            Log.e("bugu_sdk", "BuguAdSdk loadRewardVideoAds sAds is null!");
            return;
        }
        for(int i = 0; i < adsInfos.size(); i++){
            AdsInfo adsInfo = adsInfos.get(i);
            if(adId.equals(adsInfo.getAdUnitId()) && adsInfo.isEnable()){
                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for(int j=0;j<adUnits.size();j++){
                    AdBean adBean = adUnits.get(j);
                    if(adBean.isEnable()&&adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null){
                        adsBaseMap.get(adBean.getPlatformType()).loadRewardVideo(adId, adBean.getPlatformAdUnitId(), adsListener);
                    }
                }
            }
        }
    }

    public static void showRewardVideoAds(final String adId){
        showRewardVideoAds(adId, (Activity) context);
    }

    /**
     * Posted to the UI thread. It picks the first bean whose platform reports isAdReady for that
     * bean's platform unit id. For example, with beans [bytedance not ready, xiaomi ready], the
     * xiaomi platform shows the ad; if no bean is ready, nothing is shown.
     */
    public static void showRewardVideoAds(final String adId, final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("adType", "rewardVideo");
                params.put("buguAdId", adId);
                BuguReport.sendCustomEvent(context, "hp_sdk_ad_toshow", params);
                if(adsInfos == null||TextUtils.isEmpty(adId)){
                    Log.e("bugu_sdk", "BuguAdSdk showRewardVideoAds sAds is null!");
                    return;
                }
                for(int i = 0; i < adsInfos.size(); i++){
                    AdsInfo adsInfo = adsInfos.get(i);
                    if(adId.equals(adsInfo.getAdUnitId())){
                        List<AdBean> adUnits = adsInfo.getAdUnits();
                        for(int j=0;j<adUnits.size();j++){
                            AdBean adBean = adUnits.get(j);
                            if(adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null && adsBaseMap.get(adBean.getPlatformType()).isAdReady(adBean.getPlatformAdUnitId())){
                                BuguLog.debug("BuguAdSdk showRewardVideoAds");
                                adsBaseMap.get(adBean.getPlatformType()).showRewardVideo(activity, adId, adBean.getPlatformAdUnitId(), adsListener);
                                return;
                            }
                        }
                    }
                }
            }
        });

    }

    public static void loadFullScreenVideoAds(String adId) {
        Map<String, String> params = new HashMap<>();
        params.put("adType", "fullScreenVideo");
        params.put("buguAdId", adId);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_toload", params);
        if (adsInfos == null||TextUtils.isEmpty(adId)) {
            Log.e("bugu_sdk", "BuguAdSdk loadFullScreenVideoAds sAds is null!");
            return;
        }
        for (int i = 0; i < adsInfos.size(); i++) {
            AdsInfo adsInfo =  adsInfos.get(i);
            if (adId.equals(adsInfo.getAdUnitId()) && adsInfo.isEnable()) {
                List<AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdBean adBean = adUnits.get(j);
                    if (adBean.isEnable() && adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null) {
                        adsBaseMap.get(adBean.getPlatformType()).loadFullScreenVideo(adId, adBean.getPlatformAdUnitId(), adsListener);
                    }
                }
            }
        }
    }


    public static void showFullScreenVideoAds(String adId){
        showFullScreenVideoAds(adId, (Activity)context);
    }

    /**
     * Uses the same ready-first selection as showRewardVideoAds, but runs on the caller's thread
     * instead of being posted to the UI thread.
     */
    public static void showFullScreenVideoAds(String adId, final Activity activity){
        Map<String, String> params = new HashMap<>();
        params.put("adType", "fullScreenVideo");
        params.put("buguAdId", adId);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_toshow", params);
        if(adsInfos == null||TextUtils.isEmpty(adId)){
            Log.e("bugu_sdk", "BuguAdSdk showFullScreenVideoAds sAds is null!");
            return;
        }
        for(int i = 0; i < adsInfos.size(); i++){
            AdsInfo adsInfo = adsInfos.get(i);
            if(adId.equals(adsInfo.getAdUnitId())){
                List<AdBean> adUnits = adsInfo.getAdUnits();
                for(int j=0;j<adUnits.size();j++){
                    AdBean adBean = adUnits.get(j);
                    if(adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null && adsBaseMap.get(adBean.getPlatformType()).isAdReady(adBean.getPlatformAdUnitId())){
                        adsBaseMap.get(adBean.getPlatformType()).showFullScreenVideo(activity, adId, adBean.getPlatformAdUnitId(), adsListener);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sends no to-load report. Each enabled bean whose platform is registered gets loadSplash,
     * which receives only the caller-facing id, not the bean's platform unit id.
     */
    public static void loadFloatVideoAds(String adId) {

        if (adsInfos == null||TextUtils.isEmpty(adId)) {
            Log.e("bugu_sdk", "BuguAdSdk loadFloatVideoAds sAds is null!");
            return;
        }
        for (int i = 0; i < adsInfos.size(); i++) {
            AdsInfo adsInfo = adsInfos.get(i);
            if (adId.equals(adsInfo.getAdUnitId()) && adsInfo.isEnable()) {
                List<AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdBean adBean = adUnits.get(j);
                    if (adBean.isEnable() && adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null) {
                        adsBaseMap.get(adBean.getPlatformType()).loadSplash(adId, adsListener);
                    }
                }
            }
        }
    }

    /**
     * Posted to the UI thread and sends no report. The first enabled bean whose platform is
     * registered is shown, and its type is stored for hideFloatVideo. Unlike the other show calls,
     * the platform receives only the activity.
     */
    public static void showFloatVideo(final String adId, final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adsInfos == null || TextUtils.isEmpty(adId)) {
                    Log.e("bugu_sdk", "BuguAdSdk showFloatVideo sAds is null!");
                    return;
                }
                for (int i = 0; i < adsInfos.size(); i++) {
                    AdsInfo adsInfo = adsInfos.get(i);
                    if (adId.equals(adsInfo.getAdUnitId()) && adsInfo.isEnable()) {
                        List<AdBean> adUnits = adsInfo.getAdUnits();
                        for (int j = 0; j < adUnits.size(); j++) {
                            AdBean adBean = adUnits.get(j);
                            if (adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null) {
                                if (adBean.isEnable()) {
                                    floatPlatform = adBean.getPlatformType();
                                    adsBaseMap.get(adBean.getPlatformType()).showFloatVideo(activity);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Calls release() on the platform last used by showFloatVideo, and does nothing if no float
     * video has been shown.
     */
    public static void hideFloatVideo() {
        if (adsBaseMap != null && floatPlatform != null && adsBaseMap.get(floatPlatform) != null) {
            adsBaseMap.get(floatPlatform).release();
        }
    }

    /**
     * Returns true as soon as any bean of the unit, in config order, has a registered platform
     * that reports it ready; enable flags are not checked. Each path sends exactly one
     * "hp_sdk_ad_check" report with "true" or "false" as a string, and an empty id is reported as
     * given.
     */
    public static boolean isLoaded(String adId) {

        if (adsInfos == null||TextUtils.isEmpty(adId)) {
            Log.e("bugu_sdk", "BuguAdSdk isLoaded sAds is null!");
            reportLoadCheck(adId, "false");
            return false;
        }
        for (int i = 0; i < adsInfos.size(); i++) {
            AdsInfo adsInfo =  adsInfos.get(i);
            if (adId.equals(adsInfo.getAdUnitId())) {
                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdBean adBean = adUnits.get(j);
                    if (adsBaseMap != null && adsBaseMap.get(adBean.getPlatformType()) != null && adsBaseMap.get(adBean.getPlatformType()).isAdReady(adBean.getPlatformAdUnitId())) {
                        reportLoadCheck(adId, "true");
                        BuguLog.verbose("BuguAdSdk isLoaded: true");
                        return true;
                    }
                }
            }
        }
        reportLoadCheck(adId, "false");
        return false;
    }

    private static void reportLoadCheck(String adId, String isLoaded) {
        Map<String, String> params = new HashMap<>();
        params.put("buguAdId", adId);
        params.put("isLoaded", isLoaded);
        BuguReport.sendCustomEvent(context, "hp_sdk_ad_check", params);
    }

    /**
     * Calls both analytics libraries directly, whether or not they were enabled in the config,
     * using the context passed in rather than the stored one.
     */
    public static void onAppResume(Context context){
        MobclickAgent.onResume(context);
        TeaAgent.onResume(context);
        BuguLog.debug("BuguAdSdk onAppResume" );
    }

    public static void onAppPause(Context context){
        MobclickAgent.onPause(context);
        TeaAgent.onPause(context);
        BuguLog.debug("BuguAdSdk onAppPause" );
    }

    public static void startEventMonitor(Activity activity){
        EventMonitor.start(activity);
    }

    public static void sendCustomEvent(String eventName){
        // Uses the stored context, so a call before init passes null. Which back ends receive the
        // event is decided by BuguReport.
        BuguLog.debug("Send Umeng BUGUEvent:" + eventName);
        BuguReport.sendCustomEvent(context, eventName);
    }
    public static void sendCustomEvent(String eventName,String jsonMap){
        BuguLog.debug("Send Umeng BUGUEvent:" + eventName + ", jsonMap:" + jsonMap);
        // ParamsParser turns the string into the parameter map before it is forwarded.
        Map<String, String> params = ParamsParser.parse(jsonMap);
        BuguReport.sendCustomEvent(context, eventName, params);
    }

    // 依次调用各常量方法，返回值均未使用
    private static void initConstants() {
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

    private static String getConstant1() {
        return "IE";
    }

    private static String getConstant2() {
        return "tv";
    }

    private static int getConstant3() {
        return 10000+35;
    }

    private static int getConstant4() {
        return 10000+301;
    }

    private static String getConstant5() {
        return "qA";
    }

    private static String getConstant6() {
        return "Um";
    }

    private static int getConstant7() {
        return 9114+325;
    }

    private static int getConstant8() {
        return 8913+350;
    }

    private static String getConstant9() {
        return "ig";
    }

    private static String getConstant10() {
        return "dx";
    }

    private static String getConstant11() {
        return "Bd";
    }

    /**
     * Sets BuguLog's static flag for the whole process; nothing in this class turns it off again.
     */
    public static void openDebugLog(){
        BuguLog.debugEnabled = true;
    }

    private static int getConstant12() {
        return 15673-26;
    }

    private static int getConstant13() {
        return 9813+72;
    }

    private static int getConstant14() {
        return 9306+339;
    }

    private static int getConstant15() {
        return 5414+146;
    }

    private static int getConstant16() {
        return 10354+135;
    }

    private static int getConstant17() {
        return 8250+161;
    }

    private static String getConstant18() {
        return "Fa";
    }

    private static String getConstant19() {
        return "Bs";
    }

    private static int getConstant20() {
        return 7425+417;
    }
}
