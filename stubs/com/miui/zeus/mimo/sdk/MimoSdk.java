/*
 * Stand-in for Xiaomi's ad SDK, which is not served here. XiaoMiAdsImpl only checks that a class
 * of this name exists.
 */
package com.miui.zeus.mimo.sdk;

public class MimoSdk {
}
