/*
 * Drives each ad type through BuguAdSdk after a local-config init and checks the exact sequence of
 * listener callbacks, which Recorder stores as text such as "loaded inter interstitial". The base
 * class's @Before runs first, so the Activity and the reset state exist before initSdk. Banner
 * checks look at the views laid over the Activity's content, and readiness is checked through
 * isLoaded.
 */
package com.torvavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvavex.ads.api.BUGUEvent;
import com.torvavex.ads.api.BuguAdSdk;
import com.torvavex.ads.bean.BannerPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The ads listener, each ad type's load and show, and whether an ad is ready. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends SdkTestSupport {
    /**
     * JUnit builds a new test instance for each test, so events start empty each time.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void initSdk() {
        initLocal();
        BuguAdSdk.setAdsListener(recorder);
    }

    /** The banner root that the SDK lays over the Activity's content. */
    private ViewGroup bannerRoot() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The SDK's root is taken to be the last child added to the content frame.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowsAtItsPositionAndHides() {
        BuguAdSdk.loadBannerAds("banner", 320, 50);
        assertEquals(Arrays.asList("loaded banner banner"), recorder.events);
        assertTrue(BuguAdSdk.isLoaded("banner"));

        BuguAdSdk.showBannerAds("banner", BannerPosition.TOP);
        ViewGroup root = bannerRoot();
        assertEquals(1, root.getChildCount());
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) root.getChildAt(0).getLayoutParams()).gravity);
        assertEquals("shown banner banner", recorder.events.get(1));

        // Showing again at another position moves the same single banner, so the count stays 1 and
        // only the gravity changes.
        BuguAdSdk.showBannerAds(activity, "banner", BannerPosition.BOTTOM);
        assertEquals(1, root.getChildCount());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) root.getChildAt(0).getLayoutParams()).gravity);

        // Hiding removes the banner view, leaving the root with no children.
        BuguAdSdk.hideBanner();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void interstitialShowsAndLoadsAgain() {
        BuguAdSdk.loadInterstitialAds("inter");
        BuguAdSdk.showInterstitialAds("inter");
        // One show yields closed and then a fresh load, so events 0 to 3 read loaded, shown,
        // closed, loaded.
        assertEquals(Arrays.asList("loaded inter interstitial", "shown inter interstitial",
                "closed inter interstitial", "loaded inter interstitial"), recorder.events);
        assertTrue(BuguAdSdk.isLoaded("inter"));
        BuguAdSdk.showInterstitialAds("inter", activity);
        // The second show adds shown at index 4 and closed at 5.
        assertEquals("closed inter interstitial", recorder.events.get(5));
    }

    @Test
    public void rewardVideoIsReadyOnceLoaded() {
        // Not loaded before any load, and loaded right after, so the load callback has run by the
        // time loadRewardVideoAds returns.
        assertFalse(BuguAdSdk.isLoaded("reward"));
        BuguAdSdk.loadRewardVideoAds("reward");
        assertTrue(BuguAdSdk.isLoaded("reward"));
        BuguAdSdk.showRewardVideoAds("reward");
        assertEquals(Arrays.asList("loaded reward rewardVideo", "shown reward rewardVideo",
                "complete reward rewardVideo", "closed reward rewardVideo", "loaded reward rewardVideo"), recorder.events);
        BuguAdSdk.showRewardVideoAds("reward", activity);
        // Events 0 to 4 come from the first show; the second adds shown at 5 and complete at 6.
        assertEquals("complete reward rewardVideo", recorder.events.get(6));
    }

    @Test
    public void fullScreenVideoShows() {
        BuguAdSdk.loadFullScreenVideoAds("full");
        BuguAdSdk.showFullScreenVideoAds("full", activity);
        assertEquals(Arrays.asList("loaded full fullScreenVideo", "shown full fullScreenVideo",
                "complete full fullScreenVideo", "closed full fullScreenVideo", "loaded full fullScreenVideo"), recorder.events);
        BuguAdSdk.showFullScreenVideoAds("full");
        // After five events from the first show, the second gives shown, complete and closed at
        // indexes 5, 6 and 7.
        assertEquals("closed full fullScreenVideo", recorder.events.get(7));
    }

    @Test
    public void floatVideoRunsWithoutAdOnThisPlatform() {
        // The content's child count before the calls, to show that no view is added.
        int views = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
        BuguAdSdk.loadFloatVideoAds("float");
        BuguAdSdk.showFloatVideo("float", activity);
        BuguAdSdk.hideFloatVideo();
        // No callbacks at all on this platform, not even an error.
        assertEquals(Collections.emptyList(), recorder.events);
        assertEquals(views, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void buguEventRelaysToEveryListener() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        BUGUEvent.ins().addListener(first);
        BUGUEvent.ins().addListener(second);
        // With BUGUEvent set as the listener, each callback is relayed to every listener added to
        // it.
        BuguAdSdk.setAdsListener(BUGUEvent.ins());
        BuguAdSdk.loadInterstitialAds("inter");
        assertEquals(Arrays.asList("loaded inter interstitial"), first.events);
        assertEquals(first.events, second.events);
    }

    @Test
    public void emptyUnknownOrDisabledIdsLoadNothing() {
        // The three ids cover the empty, unknown and disabled cases the test name lists; none may
        // load as any type.
        for (String id : Arrays.asList("", "unknown", "off")) {
            BuguAdSdk.loadInterstitialAds(id);
            BuguAdSdk.loadRewardVideoAds(id);
            BuguAdSdk.loadBannerAds(id, 320, 50);
            assertFalse(BuguAdSdk.isLoaded(id));
        }
        // "full" is a full-screen video id, and showing it as a banner gives no callback either.
        BuguAdSdk.showBannerAds("full", BannerPosition.TOP);
        assertEquals(Collections.emptyList(), recorder.events);
    }

    @Test
    public void loadErrorReachesTheListener() {
        BuguAdSdk.loadRewardVideoAds("broken");
        // The error carries code 1 for broken, and the ad stays not loaded.
        assertEquals(Arrays.asList("error broken rewardVideo 1"), recorder.events);
        assertFalse(BuguAdSdk.isLoaded("broken"));
    }
}
