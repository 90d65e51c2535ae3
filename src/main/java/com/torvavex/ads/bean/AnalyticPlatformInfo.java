/*
 * Holds one analytics platform's type, app id, app name and enable flag through plain accessors.
 * It also has a static helper, applyAdUnitIds, which reads no field of this class. Instead it
 * works on a list of AdsInfo: it walks indexes 0 to 3 and writes a fixed nine-character unit id
 * into the first AdBean of each entry that exists. Entries past index 3 are never touched.
 */
package com.torvavex.ads.bean;

import java.util.List;

public class AnalyticPlatformInfo {
    private String platformType;
    private String appId;
    private String appName;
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

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    // Overwrites the first ad unit id of the first four ads entries with built-in values
    public static void applyAdUnitIds(List<AdsInfo> list) {
        // Each pass repeats the same null and size guards, so a null list or a list shorter than
        // four just skips the missing indexes. For example, with a list of size 2, only entries 0
        // and 1 are changed: entry 1's first AdBean gets "000000002" and indexes 2 and 3 fail the
        // size check.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                // String.valueOf on this char array gives the nine-character string "000000001".
                // Only the last character differs between the four branches.
                char[] adUnitId = {'0','0','0','0','0','0','0','0','1'};
                // The size check runs before get(i), so a short list never causes an index error
                // at this level.
                if (list != null && list.size() > i) {
                    if (list.get(i) != null && list.get(i).getAdUnits() != null) {
                        // get(0) is called without checking the size of adUnits, so an entry with
                        // an empty (non-null) adUnits list throws IndexOutOfBoundsException. That
                        // stops the loop for all later indexes.
                        if (list.get(i).getAdUnits().get(0) != null) {
                            list.get(i).getAdUnits().get(0).setPlatformAdUnitId(String.valueOf(adUnitId));

                        }
                    }
                }
            }else if(i==1){
                char[] adUnitId={'0','0','0','0','0','0','0','0','2'};
                if(list!=null&&list.size()>i){
                    if(list.get(i)!=null&&list.get(i).getAdUnits()!=null){
                        if(list.get(i).getAdUnits().get(0)!=null){
                            list.get(i).getAdUnits().get(0).setPlatformAdUnitId(String.valueOf(adUnitId));

                        }
                    }
                }
            }else if(i==2){
                char[] adUnitId={'0','0','0','0','0','0','0','0','3'};
                if(list!=null&&list.size()>i){
                    if(list.get(i)!=null&&list.get(i).getAdUnits()!=null){
                        if(list.get(i).getAdUnits().get(0)!=null){
                            list.get(i).getAdUnits().get(0).setPlatformAdUnitId(String.valueOf(adUnitId));

                        }
                    }
                }
            }else if(i==3){
                char[] adUnitId={'0','0','0','0','0','0','0','0','4'};
                if(list!=null&&list.size()>i){
                    if(list.get(i)!=null&&list.get(i).getAdUnits()!=null){
                        if(list.get(i).getAdUnits().get(0)!=null){
                            list.get(i).getAdUnits().get(0).setPlatformAdUnitId(String.valueOf(adUnitId));

                        }
                    }
                }
            }
        }

    }

    @Override
    public String toString() {
        return "AnalyticPlatformInfo{" +
                "platformType='" + platformType + '\'' +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", enable=" + enable +
                '}';
    }
}
