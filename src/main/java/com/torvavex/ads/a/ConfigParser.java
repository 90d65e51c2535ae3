/*
 * Gets the ads config text from one of two sources and turns it into an AndroidAdsConfig.
 * readLocalConfig reads the app's asset at once, while requestConfig posts the package name and
 * hands the reply text to the listener unparsed. Either way the text still has to go through
 * parse. No method throws on bad input: the local read and parse log an error and return null, and
 * the server request reports through onFailure.
 */
package com.torvavex.ads.a;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torvavex.ads.api.ConstantConfig;
import com.torvavex.ads.bean.AndroidAdsConfig;
import com.torvavex.ads.listener.IRequestJsonConfigListener;
import com.torvavex.ads.net.HttpCallback;
import com.torvavex.ads.net.HttpPoster;
import com.torvavex.ads.util.BuguLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告配置：从服务器或assets读取并解析
 */
public class ConfigParser {
    private static final String LOCAL_CONFIG = "ads_config.json";

    /**
     * Null for null, blank or malformed JSON.
     */
    public static AndroidAdsConfig parse(String json) {
        // Blank text, such as spaces alone, returns null before Gson runs and logs no error.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            // Gson's syntax errors extend JsonParseException, so truncated text like {"ads": [
            // lands in the catch; the JSON literal null also yields null here.
            return new Gson().fromJson(json, AndroidAdsConfig.class);
        } catch (JsonParseException e) {
            BuguLog.error("ConfigParser parse error: " + e.getMessage());
            return null;
        }
    }

    /**
     * The text of the app's asset ads_config.json, or null when it can't be read.
     */
    public static String readLocalConfig(Context context) {
        try (InputStream in = context.getAssets().open(LOCAL_CONFIG)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte UTF-8 character that straddles two
            // 4096-byte reads intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            BuguLog.error("ConfigParser readLocalConfig error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Posts the app's package name to ConstantConfig.configUrl.
     */
    public static void requestConfig(Context context, final IRequestJsonConfigListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", context.getPackageName());
        // configUrl is read at each call, so a value set before this call is the one used; the
        // reply text still has to be passed to parse.
        HttpPoster.post(ConstantConfig.configUrl, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onFailure(code, message);
            }
        });
    }
}
