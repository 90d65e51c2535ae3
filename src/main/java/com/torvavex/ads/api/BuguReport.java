/*
 * Forwards custom analytics events to the back ends that BuguAdSdk adds to the shared static list
 * during initialization. Both overloads deliver only to Umeng instances, so other registered back
 * ends get nothing from here, and events sent before the list is filled are dropped.
 */
package com.torvavex.ads.api;

import android.content.Context;

import com.torvavex.ads.bytedance.UmengAnalyticsImpl;
import com.torvavex.ads.bytedance.base.AnalyticsBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuguReport {
    /**
     * Public and mutable. It gets one entry per enabled analytics config item, so duplicate
     * entries or a second init make each event go out more than once.
     */
    public static List<AnalyticsBase> analytics = new ArrayList<>();
    /**
     * 事件转发，不传送任何参数
     *
     * @param context
     * @param eventName 事件名
     */
    public static void sendCustomEvent(Context context, String eventName){
        for(int i = 0;i<analytics.size();i++){
            AnalyticsBase analytic = analytics.get(i);
            if(analytic instanceof UmengAnalyticsImpl){
                // Passes null as the parameters, so the back end receives only the event name.
                analytic.sendCustomEvent(context, eventName, null);
            }
        }
    }

    /**
     * 事件转发，携带参数
     *
     * @param context
     * @param eventName 事件名
     * @param params 参数
     */
    public static void sendCustomEvent(Context context, String eventName, Map<String, String> params){
        for(int i = 0;i<analytics.size();i++){
            AnalyticsBase analytic = analytics.get(i);
            if(analytic instanceof UmengAnalyticsImpl){
                analytic.sendCustomEvent(context, eventName, params);
            }
        }
    }

}
