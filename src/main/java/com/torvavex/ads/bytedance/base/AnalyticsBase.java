/*
 * Base for an analytics platform, which forwards a named custom event with string parameters.
 */
package com.torvavex.ads.bytedance.base;

import android.content.Context;

import java.util.Map;

/**
 * 数据统计平台基类
 */
public abstract class AnalyticsBase {
    public abstract void sendCustomEvent(Context context, String event, Map<String, String> params);
}
