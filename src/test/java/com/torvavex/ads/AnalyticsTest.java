/*
 * Checks analytics through ShadowLog. Custom events, app resume and app pause must appear as lines
 * under the UMLog and AppLog tags, and the SDK's debug lines under bugu_sdk only once openDebugLog
 * is called.
 */
package com.torvavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvavex.ads.api.BuguAdSdk;
import com.torvavex.ads.util.BuguLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

/** Custom events, the app lifecycle for analytics, and the debug log. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends SdkTestSupport {
    @Before
    public void initSdk() {
        initLocal();
        // Cleared again after init, so init's own lines such as "init appKey=..." are not counted.
        ShadowLog.clear();
    }

    @Test
    public void customEventsReachUmengOnly() {
        BuguAdSdk.sendCustomEvent("level_start");
        // A string and a number both arrive as plain values, level=3 and score=120, while AppLog
        // gets no custom events.
        BuguAdSdk.sendCustomEvent("level_end", "{\"level\": \"3\", \"score\": 120}");
        assertEquals(Arrays.asList("onEvent level_start appKey=um-key, channel=taptap",
                "onEvent level_end {level=3, score=120} appKey=um-key, channel=taptap"), logs("UMLog"));
        assertEquals(Collections.emptyList(), logs("AppLog"));
    }

    @Test
    public void malformedOrEmptyMapSendsTheEventWithoutParameters() {
        // Truncated JSON and empty text both give ParamsParser's empty map, so the event goes out
        // without parameters.
        BuguAdSdk.sendCustomEvent("level_end", "{\"level\": ");
        BuguAdSdk.sendCustomEvent("level_end", "");
        assertEquals(Arrays.asList("onEvent level_end appKey=um-key, channel=taptap",
                "onEvent level_end appKey=um-key, channel=taptap"), logs("UMLog"));
    }

    @Test
    public void resumeAndPauseReachBothAnalytics() {
        // Both tags must see resume and then pause, in call order.
        BuguAdSdk.onAppResume(activity);
        BuguAdSdk.onAppPause(activity);
        assertEquals(Arrays.asList("onResume appKey=um-key, channel=taptap", "onPause appKey=um-key, channel=taptap"), logs("UMLog"));
        assertEquals(Arrays.asList("onResume aid=164362, appName=Zombie, channel=jrtt",
                "onPause aid=164362, appName=Zombie, channel=jrtt"), logs("AppLog"));
    }

    @Test
    public void eventMonitorFollowsTheActivity() {
        BuguAdSdk.startEventMonitor(activity);
        // setup() already resumed the Activity before the monitor was registered, so the first
        // forwarded event is the pause.
        controller.pause();
        controller.resume();
        assertEquals(Arrays.asList("onPause appKey=um-key, channel=taptap", "onResume appKey=um-key, channel=taptap"), logs("UMLog"));
        assertTrue(logged("AppLog", "onResume aid=164362"));
    }

    @Test
    public void debugLinesOnlyAfterOpenDebugLog() {
        // Static and untouched by resetSdk, so it is cleared here in case an earlier test opened
        // the debug log.
        BuguLog.debugEnabled = false;
        BuguAdSdk.loadInterstitialAds("inter");
        BuguAdSdk.sendCustomEvent("level_start");
        assertTrue(BuguAdSdk.isLoaded("inter"));
        // Neither the load, the event nor isLoaded writes a debug or verbose line while the flag
        // is off.
        assertEquals(Collections.emptyList(), debugLines());

        BuguAdSdk.openDebugLog();
        BuguAdSdk.sendCustomEvent("level_start");
        assertTrue(BuguAdSdk.isLoaded("inter"));
        // After openDebugLog, the event and isLoaded each write a debug line, and the earlier
        // interstitial is still loaded.
        assertTrue(debugLines().contains("Send Umeng BUGUEvent:level_start"));
        assertTrue(debugLines().contains("BuguAdSdk isLoaded: true"));
    }
}
