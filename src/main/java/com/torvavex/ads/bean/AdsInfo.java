/*
 * Describes one ad slot: the slot's own id, an ad type string, an enable flag, and a list of
 * AdBean entries that map the slot to per-platform unit ids. AnalyticPlatformInfo.applyAdUnitIds
 * walks a list of these objects and rewrites the platformAdUnitId of the first AdBean in the first
 * four of them.
 */
package com.torvavex.ads.bean;

import java.util.List;

public class AdsInfo {
    private String adUnitId;
    /**
     * There is no getter for this field, so among the shown members only toString reads it back.
     */
    private String adType;
    /**
     * Element order matters: applyAdUnitIds only ever touches index 0 of this list, and it throws
     * if the list is empty rather than null.
     */
    private List<AdBean> adUnits;
    private boolean enable;


    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The parameter named adPlatformName is stored as adUnitId without any change.
     */
    public void setAdUnitId(String adPlatformName) {
        this.adUnitId = adPlatformName;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public List<AdBean> getAdUnits() {
        return adUnits;
    }

    public void setAdUnits(List<AdBean> adUnits) {
        this.adUnits = adUnits;
    }

    @Override
    public String toString() {
        return "AdsInfo{" +
                "adUnitId='" + adUnitId + '\'' +
                ", adType='" + adType + '\'' +
                ", adUnits=" + adUnits +
                ", enable=" + enable +
                '}';
    }

    /**
     * Binds one platform type to that platform's unit id for the enclosing slot. Its enable flag
     * is separate from the slot's own flag.
     */
    public static class AdBean {
        private String platformType;
        private String platformAdUnitId;
        private boolean enable;


        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformName) {
            this.platformType = platformName;
        }

        public String getPlatformAdUnitId() {
            return platformAdUnitId;
        }

        public void setPlatformAdUnitId(String adUnitId) {
            this.platformAdUnitId = adUnitId;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        @Override
        public String toString() {
            return "AdBean{" +
                    "platformType='" + platformType + '\'' +
                    ", platformAdUnitId='" + platformAdUnitId + '\'' +
                    ", enable=" + enable +
                    '}';
        }
    }
}
