/*
 * Registers lifecycle callbacks on the Application that forward only the given Activity's resume
 * and pause to BuguAdSdk. The Activity is matched by identity, and the callbacks are never
 * unregistered. Each start call therefore adds another listener, so two calls forward every event
 * twice.
 */
package com.torvavex.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torvavex.ads.api.BuguAdSdk;

/**
 * Calls BuguAdSdk.onAppResume and onAppPause when the given Activity resumes and pauses.
 */
public class EventMonitor {
    public static void start(final Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                // The match is by identity, not class: other Activities, or this one recreated as
                // a new object, are not reported.
                if (resumed == activity) {
                    BuguAdSdk.onAppResume(resumed);
                }
            }

            @Override
            public void onActivityPaused(Activity paused) {
                if (paused == activity) {
                    BuguAdSdk.onAppPause(paused);
                }
            }

            // The other callbacks are required by the interface and do nothing.
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
