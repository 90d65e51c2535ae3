/*
 * Umeng analytics implementation built on AnalyticsBase. init configures UMConfigure with the
 * given app id and channel, sets the game scenario type, marks a static ready flag, and logs the
 * device id and MAC address read through getDeviceInfo. sendCustomEvent sends only after that flag
 * is set, and it chooses between the map and no-map forms of MobclickAgent.onEvent based on
 * whether any parameters are present. getDeviceInfo is static and can be called without an
 * instance.
 */
package com.torvavex.ads.bytedance;

import android.content.Context;
import android.util.Log;

import com.torvavex.ads.bytedance.base.AnalyticsBase;
import com.torvavex.ads.util.SdkLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.Map;

/**
 * 友盟-统计类
 */
public class UmengAnalyticsImpl extends AnalyticsBase {

    /**
     * The flag is static and shared by all instances. It becomes true after the two configuration
     * calls return and is not reset anywhere in this class.
     */
    private static boolean sdkReady;

    public void init(Context context, String appId, String channel) {
        // The last argument passed is null and the fourth is the fixed integer 1. The channel
        // comes from the caller unchanged.
        UMConfigure.init(context, appId, channel, 1, null);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_GAME);
        sdkReady = true;
        // getDeviceInfo returns a two-slot array. A slot stays null if the context is null or the
        // lookup throws, and then the log line shows the text null for that value.
        String[] testDeviceInfo = getDeviceInfo(context);
        if (testDeviceInfo != null && testDeviceInfo.length > 1) {
            Log.i("ads_sdk","UmengAnalticsImpl init success, Umeng device_info:\n{\"device_id\":\"" + testDeviceInfo[0] +
                    "\",\"mac\":\"" + testDeviceInfo[1] + "\"}");
        } else {
            Log.w("ads_sdk","UmengAnalticsImpl getTestDeviceInfo error: testDeviceInfo is null or testDeviceInfo.length <= 1");
        }
        initConstants();
    }

    @Override
    public void sendCustomEvent(Context context, String event, Map<String, String> params) {
        if (sdkReady) {
            // A null map and an empty map both take the no-parameter path. For example, an empty
            // map with event "level_up" calls onEvent(context, "level_up").
            if (params != null && params.size() >= 1) {
                SdkLog.debug("UmengAnalytics sendCustomEvent event：" + event);
                MobclickAgent.onEvent(context, event, params);
            } else {
                SdkLog.info("UmengAnalytics sendCustomEvent no param event：" + event);
                MobclickAgent.onEvent(context, event);
            }
        } else {
            SdkLog.error("umeng send event error: initSuccess is false!");
        }
    }

    /**
     * Returns a new two-element array each call: the device id at index 0 and the MAC address at
     * index 1.
     */
    public static String[] getDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            // Any exception from either DeviceConfig call is swallowed. If the first call throws,
            // the second is not attempted, so both slots stay null; if only the second throws,
            // index 0 keeps its value.
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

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

    private static int getConstant1() {
        return 11981;
    }

    private static int getConstant2() {
        return 6266;
    }

    private static String getConstant3() {
        return "hT";
    }

    private static int getConstant4() {
        return 10203;
    }

    private static int getConstant5() {
        return 7802;
    }

    private static String getConstant6() {
        return "Su";
    }

    private static String getConstant7() {
        return "yx";
    }

    private static int getConstant8() {
        return 4192;
    }

    private static String getConstant9() {
        return "ck";
    }

    private static int getConstant10() {
        return 13027;
    }

    private static int getConstant11() {
        return 14028;
    }

    private static String getConstant12() {
        return "Hm";
    }

    private static String getConstant13() {
        return "pp";
    }

    private static int getConstant14() {
        return 15986;
    }

    private static int getConstant15() {
        return 10374;
    }

    private static String getConstant16() {
        return "IW";
    }

    private static String getConstant17() {
        return "uq";
    }

    private static int getConstant18() {
        return 12563;
    }

    private static int getConstant19() {
        return 12952;
    }

    private static String getConstant20() {
        return "mK";
    }
}
