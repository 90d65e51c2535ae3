/*
 * Analytics implementation built on AnalyticsBase. init configures TeaAgent with the given app
 * name, a fixed "jrtt" channel and the app id parsed as an integer, and then sets a static ready
 * flag. sendCustomEvent checks that flag before sending: when it is set, the event and its
 * parameters go to AppLogNewUtils.onEventV3 as a JSON object; otherwise only an error is logged.
 * init must therefore finish before any event is delivered.
 */
package com.torvavex.ads.bytedance;

import android.content.Context;

import com.torvavex.ads.bytedance.base.AnalyticsBase;
import com.torvavex.ads.util.SdkLog;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 头条-统计类
 */
public class TTAnalyticsImpl extends AnalyticsBase {

    /**
     * The flag is static, so one successful init marks every instance of this class as ready.
     * Nothing in this class sets it back to false.
     */
    private static boolean sdkReady;

    public void init(Context context, String appId, String appName) {
        SdkLog.info("TTAnalytics init success");
        // Integer.valueOf throws NumberFormatException for a non-numeric appId such as "abc". That
        // happens before sdkReady is set, so later events are dropped with the error log.
        TeaAgent.init(TeaConfigBuilder.create(context).setAppName(appName).setChannel("jrtt").setAid(Integer.valueOf(appId)).createTeaConfig());
        sdkReady = true;
        initConstants();
    }

    @Override
    public void sendCustomEvent(Context context, String event, Map<String, String> params) {
        // Before a successful init, the event is not queued or retried; it is discarded after
        // logging.
        if (sdkReady) {
            SdkLog.info("TTAnalytics sendCustomEvent");
            AppLogNewUtils.onEventV3(event, new JSONObject(params));
        } else {
            SdkLog.error("ttAnalytics send event error:initSuccess is false!");
        }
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

    private String getConstant1() {
        return "kN";
    }

    private String getConstant2() {
        return "OR";
    }

    private String getConstant3() {
        return "DY";
    }

    private String getConstant4() {
        return "bg";
    }

    private String getConstant5() {
        return "zk";
    }

    private int getConstant6() {
        return 8911;
    }

    private String getConstant7() {
        return "uw";
    }

    private String getConstant8() {
        return "OY";
    }

    private String getConstant9() {
        return "UQ";
    }

    private int getConstant10() {
        return 9022;
    }

    private int getConstant11() {
        return 13837;
    }

    private String getConstant12() {
        return "pw";
    }

    private int getConstant13() {
        return 13722;
    }

    private String getConstant14() {
        return "Gf";
    }

    private int getConstant15() {
        return 8222;
    }

    private int getConstant16() {
        return 8808;
    }

    private int getConstant17() {
        return 16122;
    }

    private int getConstant18() {
        return 17921;
    }

    private String getConstant19() {
        return "Tn";
    }

    private int getConstant20() {
        return 12859;
    }
}
