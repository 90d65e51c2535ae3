/*
 * Stand-in for ByteDance's AppLog event call, which is not served here: see TeaAgent.
 */
package com.ss.android.common.lib;

import android.util.Log;

import com.ss.android.common.applog.TeaAgent;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static void onEventV3(String event, JSONObject params) {
        Log.i(TeaAgent.TAG, "onEventV3 " + event + " " + params + " " + TeaAgent.describeConfig());
    }
}
