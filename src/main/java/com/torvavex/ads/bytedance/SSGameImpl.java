/*
 * Game-platform implementation built on GameBase. Its init logs the three ids it receives and then
 * calls initConstants, which invokes a fixed series of private getters in numeric order. Each
 * getter returns a fixed two-letter string or a fixed integer.
 */
package com.torvavex.ads.bytedance;

import android.content.Context;

import com.torvavex.ads.bytedance.base.GameBase;
import com.torvavex.ads.util.SdkLog;

/**
 * 今日头条-游戏类
 */
public class SSGameImpl extends GameBase {

    /**
     * The ids are only written into the log line. They are not stored in any field of this class.
     */
    public void init(Context context, String appId, String shareAppId, String adAppId) {
        SdkLog.info("SSGame init success: appId=" + appId + ", shareAppId=" + shareAppId + ", adAppId=" + adAppId);
        // This runs after the log call, so the success message is written before initConstants
        // even if initConstants fails.
        initConstants();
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
    }

    private String getConstant1() {
        return "Ph";
    }

    private int getConstant2() {
        return 4912;
    }

    private int getConstant3() {
        return 9870;
    }

    private int getConstant4() {
        return 5926;
    }

    private int getConstant5() {
        return 8136;
    }

    private String getConstant6() {
        return "hv";
    }

    private int getConstant7() {
        return 9684;
    }

    private String getConstant8() {
        return "My";
    }

    private String getConstant9() {
        return "Bh";
    }

    private int getConstant10() {
        return 13235;
    }

    private String getConstant11() {
        return "pq";
    }

    private String getConstant12() {
        return "LU";
    }

    private int getConstant13() {
        return 3537;
    }

    private int getConstant14() {
        return 14673;
    }

    private String getConstant15() {
        return "MU";
    }
}
