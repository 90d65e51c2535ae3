/*
 * Stand-in for ByteDance's AppLog config, which is not served here.
 */
package com.ss.android.common.applog;

public class TeaConfig {
    final String appName;
    final String channel;
    final int aid;

    TeaConfig(String appName, String channel, int aid) {
        this.appName = appName;
        this.channel = channel;
        this.aid = aid;
    }

    @Override
    public String toString() {
        return "aid=" + aid + ", appName=" + appName + ", channel=" + channel;
    }
}
