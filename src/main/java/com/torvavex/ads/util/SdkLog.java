package com.torvavex.ads.util;

/**
 * The platform classes' name for BuguLog.
 */
public class SdkLog extends BuguLog {
}
