/*
 * Relays ad lifecycle callbacks to every registered listener. A single eagerly created instance,
 * reached through ins(), implements the same listener interface and forwards each call to each
 * listener with the same arguments, in the order the listeners were added.
 */
package com.torvavex.ads.api;

import com.torvavex.ads.listener.IAdsListener;

import java.util.ArrayList;
import java.util.List;

public class BUGUEvent implements IAdsListener {
    private static BUGUEvent instance = new BUGUEvent();
    /**
     * Duplicates are allowed and there is no removal, so a listener added twice gets every event
     * twice. The list is walked with for-each, so adding a listener from inside a callback throws
     * ConcurrentModificationException.
     */
    private List<IAdsListener> listeners = new ArrayList<>();

    public static BUGUEvent ins() {
        return instance;
    }

    public void addListener(IAdsListener listener) {
        listeners.add(listener);
    }
    @Override
    public void buguAdsLoaded(String buguAdId, String platform) {
        // Delivery stops at the first listener that throws, and the listeners after it miss that
        // event; every forwarding method below loops the same way.
        for (IAdsListener listener:listeners) {
            listener.buguAdsLoaded(buguAdId, platform);
        }
    }

    @Override
    public void buguAdsShown(String buguAdId, String platform) {
        for (IAdsListener listener:listeners) {
            listener.buguAdsShown(buguAdId, platform);
        }
    }

    @Override
    public void buguAdsClicked(String buguAdId, String platform) {
        for (IAdsListener listener:listeners) {
            listener.buguAdsClicked(buguAdId, platform);
        }
    }

    @Override
    public void buguAdsClosed(String buguAdId, String platform) {
        for (IAdsListener listener:listeners) {
            listener.buguAdsClosed(buguAdId, platform);
        }
    }

    @Override
    public void buguAdsVideoComplete(String buguAdId, String platform) {
        for (IAdsListener listener:listeners) {
            listener.buguAdsVideoComplete(buguAdId, platform);
        }
    }

    @Override
    public void buguAdsError(String buguAdId, String platform, int errCode, String errMsg) {
        for (IAdsListener listener:listeners) {
            listener.buguAdsError(buguAdId, platform, errCode, errMsg);
        }
    }
}
