/*
 * Flattens the top level of a JSON object's text into a map of string values for event parameters.
 */
package com.torvavex.ads.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 事件参数解析：JSON对象转为Map
 */
public class ParamsParser {
    /**
     * Empty for null, blank or malformed text.
     */
    public static Map<String, String> parse(String jsonMap) {
        Map<String, String> params = new HashMap<>();
        if (jsonMap == null || jsonMap.trim().isEmpty()) {
            return params;
        }
        try {
            // Malformed text, or text that isn't an object, fails here before any key is added, so
            // the result is empty rather than partial.
            JSONObject json = new JSONObject(jsonMap);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Non-string values become text: {"score": 120} gives score=120.
                params.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            BuguLog.error("ParamsParser parse error: " + e.getMessage());
        }
        return params;
    }
}
