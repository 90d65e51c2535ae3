/*
 * Base for the Robolectric tests. Before each test it resets the SDK's static settings and builds
 * a fresh Activity. It also offers helpers to init from assets, start the config server, wait for
 * async results and read ShadowLog lines. InitResult and Recorder turn callbacks into strings that
 * the tests compare as lists.
 */
package com.torvavex.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;
import com.torvavex.ads.api.BuguAdSdk;
import com.torvavex.ads.api.BuguReport;
import com.torvavex.ads.api.ConstantConfig;
import com.torvavex.ads.listener.IAdsListener;
import com.torvavex.ads.listener.IBuguSDKInitListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** A game's Activity under Robolectric, with the SDK's process-wide state reset for each test. */
public abstract class SdkTestSupport {
    protected ActivityController<Activity> controller;
    protected Activity activity;

    @Before
    public void resetSdk() {
        // Static and set by setJsonConfigFromLocal, so without this a local init would carry over
        // into a server test; configUrl and BuguLog.debugEnabled are not reset here.
        ConstantConfig.jsonConfigFromLocal = false;
        // A static collection shared across tests, emptied so that none of an earlier test's
        // entries remain.
        BuguReport.analytics.clear();
        ShadowLog.clear();
        // setup() runs create, start, resume and visible, so the Activity starts resumed.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /** Inits from the test app's assets/ads_config.json. */
    protected void initLocal() {
        BuguAdSdk.setJsonConfigFromLocal();
        InitResult result = new InitResult();
        // Local init is checked with no waitFor, so its result must be in the log by the time init
        // returns; on failure, the message shows the whole log.
        BuguAdSdk.init(activity, result);
        assertTrue(result.log.toString(), result.log.contains("success"));
    }

    /** Starts stubs/ConfigServer on a free port; it is in the default package, so reached by name. */
    protected static HttpServer startConfigServer(Path folder) throws Exception {
        // start is static, hence invoke(null, ...); port 0 asks for a free port, and start's
        // IOException arrives wrapped in InvocationTargetException.
        return (HttpServer) Class.forName("ConfigServer").getMethod("start", Path.class, int.class).invoke(null, folder, 0);
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 10 s: each pass runs due main-looper tasks and sleeps 20 ms, about 500
        // passes, after which the assertion fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The tag's lines, less the SDK's own "hp_sdk_" events, which a load error's retry may send
     * from its timer at any time.
     */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // This is a substring test, so a line like onEvent hp_sdk_int {status=success} is
            // dropped here, while logged still sees it.
            if (!item.msg.contains("hp_sdk_")) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    protected static boolean logged(String tag, String part) {
        // Substring search over every line of the tag, with no hp_sdk_ filter.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    protected static List<String> debugLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("bugu_sdk")) {
            // Only the two levels BuguLog gates on debugEnabled; info, warn and error lines are
            // left out.
            if (item.type == Log.DEBUG || item.type == Log.VERBOSE) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    protected static class InitResult implements IBuguSDKInitListener {
        /**
         * Holds "success" or "code message", in a thread-safe list because server init may report
         * from another thread.
         */
        public final List<String> log = new CopyOnWriteArrayList<>();

        @Override
        public void onSuccess() {
            log.add("success");
        }

        @Override
        public void onFailure(int errCode, String errMessage) {
            log.add(errCode + " " + errMessage);
        }
    }

    /** Records each ads callback as "event adId type". */
    protected static class Recorder implements IAdsListener {
        public final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void buguAdsLoaded(String buguAdId, String platform) {
            events.add("loaded " + buguAdId + " " + platform);
        }

        @Override
        public void buguAdsShown(String buguAdId, String platform) {
            events.add("shown " + buguAdId + " " + platform);
        }

        @Override
        public void buguAdsClicked(String buguAdId, String platform) {
            events.add("clicked " + buguAdId + " " + platform);
        }

        @Override
        public void buguAdsClosed(String buguAdId, String platform) {
            events.add("closed " + buguAdId + " " + platform);
        }

        @Override
        public void buguAdsVideoComplete(String buguAdId, String platform) {
            events.add("complete " + buguAdId + " " + platform);
        }

        @Override
        public void buguAdsError(String buguAdId, String platform, int errCode, String errMsg) {
            // The message is left out, so error lines read like error broken rewardVideo 1.
            events.add("error " + buguAdId + " " + platform + " " + errCode);
        }
    }
}
