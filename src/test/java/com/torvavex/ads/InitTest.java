/*
 * Runs BuguAdSdk.init from the config server and from the app's assets, checks the
 * IBuguSDKInitListener result, then uses log lines to see which configured platforms started.
 * server holds the last started server so @After can stop it.
 */
package com.torvavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;
import com.torvavex.ads.api.BuguAdSdk;
import com.torvavex.ads.api.ConstantConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

/** Init from the config server and from the app's assets, and the platforms the config names. */
@RunWith(RobolectricTestRunner.class)
public class InitTest extends SdkTestSupport {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private InitResult initFromServer(Path folder) throws Exception {
        server = startConfigServer(folder);
        // configUrl is static and not reset by resetSdk; it is set to this test's free port before
        // init posts there.
        ConstantConfig.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
        InitResult result = new InitResult();
        BuguAdSdk.init(activity, result);
        // Either outcome ends the wait, since both add a line to the log.
        waitFor(() -> !result.log.isEmpty());
        return result;
    }

    @Test
    public void initFromServerStartsTheConfiguredPlatforms() throws Exception {
        InitResult result = initFromServer(Paths.get("stubs"));
        assertEquals(Arrays.asList("success"), result.log);
        // The channel "server" comes from the served config; the local config's channel reads
        // taptap.
        assertTrue(logged("UMLog", "init appKey=um-key, channel=server"));
        Recorder recorder = new Recorder();
        BuguAdSdk.setAdsListener(recorder);
        BuguAdSdk.loadInterstitialAds("interstitial");
        assertEquals(Arrays.asList("loaded interstitial interstitial"), recorder.events);
    }

    @Test
    public void serverErrorsReachOnFailure() throws Exception {
        Path folder = Files.createTempDirectory("configs");
        // An empty folder has no config file, so the server answers 404 and init reports it.
        assertEquals(Arrays.asList("404 Not Found"), initFromServer(folder).log);
        // Stopped here because the next initFromServer replaces the field, and @After stops only
        // the last server.
        server.stop(0);

        // Truncated JSON is served with status 200 but parses to null, which init reports with
        // code 10086.
        Files.write(folder.resolve("com.drarenix.zombie.json"), "{\"ads\": [".getBytes("UTF-8"));
        assertEquals(Arrays.asList("10086 jsonConfig is null"), initFromServer(folder).log);
    }

    @Test
    public void initFromLocalConfig() {
        initLocal();
        Recorder recorder = new Recorder();
        BuguAdSdk.setAdsListener(recorder);
        // full names a full-screen video in the local config.
        BuguAdSdk.loadFullScreenVideoAds("full");
        assertEquals(Arrays.asList("loaded full fullScreenVideo"), recorder.events);
    }

    @Test
    public void contextThatIsNotAnActivityFails() {
        BuguAdSdk.setJsonConfigFromLocal();
        InitResult result = new InitResult();
        // An Application context fails at once: the result is checked right after init returns,
        // without waitFor.
        BuguAdSdk.init(activity.getApplicationContext(), result);
        assertEquals(Arrays.asList("10086 Context is not Activity"), result.log);
    }

    @Test
    public void configuredPlatformsAreStarted() {
        // Set before init, so the device id in the ads_sdk line is known.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        initLocal();
        assertTrue(logged("bugu_sdk", "ByteDanceAds init success：appId=5001121, appName=Zombie"));
        assertTrue(logged("TTAdSdk", "init appId=5001121, appName=Zombie"));
        assertTrue(logged("bugu_sdk", "XiaoMiAds set context success!"));
        assertTrue(logged("AppLog", "init aid=164362, appName=Zombie, channel=jrtt"));
        assertTrue(logged("UMLog", "init appKey=um-key, channel=taptap"));
        assertTrue(logged("ads_sdk", "\"device_id\":\"device-42\""));
        assertTrue(logged("bugu_sdk", "SSGame init success: appId=tt-game, shareAppId=tt-share, adAppId=5001121"));
        // Init also sends its own hp_sdk_int event with status success.
        assertTrue(logged("UMLog", "onEvent hp_sdk_int {status=success}"));
    }
}
