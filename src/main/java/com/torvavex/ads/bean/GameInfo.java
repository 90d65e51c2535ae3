/*
 * Holds one game platform's settings: a platform type, three separate app ids (main, share and ad)
 * and an enable flag, all set and read through plain accessors. toString prints every field. The
 * type label is printed as "platformtype".
 */
package com.torvavex.ads.bean;

public class GameInfo {
    private String platformType;
    private String appId;
    /**
     * This field is stored separately from appId, and SSGameImpl.init accepts appId, shareAppId
     * and adAppId as three distinct arguments.
     */
    private String shareAppId;
    private String adAppId;
    private boolean enable; // 默认false

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String toString() {
        return "GameInfo{" +
                "platformtype='" + platformType + '\'' +
                ", appId='" + appId + '\'' +
                ", shareAppId='" + shareAppId + '\'' +
                ", adAppId='" + adAppId + '\'' +
                ", enable=" + enable +
                '}';
    }
}
