package com.torvavex.ads.api;

/**
 * Settings read by BuguAdSdk.init; set them before init.
 */
public class ConstantConfig {
    /**
     * Set by BuguAdSdk.setJsonConfigFromLocal: the config is read from the app's assets.
     */
    public static boolean jsonConfigFromLocal = false;
    /**
     * The config server. The default is stubs/ConfigServer on this machine.
     */
    public static String configUrl = "http://127.0.0.1:18086/config";
}
