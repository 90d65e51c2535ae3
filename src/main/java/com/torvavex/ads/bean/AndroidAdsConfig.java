/*
 * Top-level configuration that groups four lists: ad platforms, ad slots, analytics platforms and
 * game entries. Each list is a public field that also has a getter and a setter.
 */
package com.torvavex.ads.bean;

import java.util.List;

public class AndroidAdsConfig {
    /**
     * The fields are public, so code can replace a list without calling the setters. Getters
     * return the same list reference, not a copy.
     */
    public List<AdPlatformInfo> platform;
    public List<AdsInfo> ads;
    public List<AnalyticPlatformInfo> analytics;
    public List<GameInfo> games;

    public List<AdPlatformInfo> getPlatform() {
        return platform;
    }

    public void setPlatform(List<AdPlatformInfo> platform) {
        this.platform = platform;
    }

    public List<AdsInfo> getAds() {
        return ads;
    }

    public void setAds(List<AdsInfo> ads) {
        this.ads = ads;
    }

    public List<AnalyticPlatformInfo> getAnalytics() {
        return analytics;
    }

    public void setAnalytics(List<AnalyticPlatformInfo> analytics) {
        this.analytics = analytics;
    }

    public List<GameInfo> getGames() {
        return games;
    }

    public void setGames(List<GameInfo> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        return "AndroidAdsConfig{" +
                "platform=" + platform +
                ", ads=" + ads +
                ", analytics=" + analytics +
                ", games=" + games +
                '}';
    }
}
