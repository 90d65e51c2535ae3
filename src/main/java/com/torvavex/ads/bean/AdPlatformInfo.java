/*
 * Holds the settings for one ad platform: a platform type string, an app id, a secret, an app name
 * and an enable flag. Each field is set and read through plain accessors with no checks. Strings
 * stay null and the flag stays false until a setter is called, and toString prints all five fields
 * in declaration order.
 */
package com.torvavex.ads.bean;

public class AdPlatformInfo {
    private String platformType;
    private String appId;
    private String secret;
    private String appName;
    private boolean enable; // 默认false

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String toString() {
        return "AdPlatformInfo{" +
                "platformType='" + platformType + '\'' +
                ", appId='" + appId + '\'' +
                ", secret='" + secret + '\'' +
                ", appName='" + appName + '\'' +
                ", enable=" + enable +
                '}';
    }
}
