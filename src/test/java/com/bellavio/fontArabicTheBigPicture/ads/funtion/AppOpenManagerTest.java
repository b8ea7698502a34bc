/*
 * Drives the app between background and foreground and watches the AppOpenManager that the startup
 * registered as an activity lifecycle callback. Its loadCallback field shows whether a load was
 * started, and its appOpenAd field whether an ad is ready. A stub ad stands in for a loaded one.
 * Each step depends on the state left by the one before, so the order of steps matters.
 */
package com.bellavio.fontArabicTheBigPicture.ads.funtion;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static com.bellavio.fontArabicTheBigPicture.Screens.startApp;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.HomeScreenFragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void eachForegroundAsksForAnAdOrShowsTheOneThatIsReady() {
        ActivityController<MainActivity> app = startApp();
        assertTrue(app.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeScreenFragment);
        // The process must already be started, since that is the event the manager reacts to.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        AppOpenManager manager = null;
        // The manager is found by reading the Application's private list of registered lifecycle
        // callbacks.
        List<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(app.get().getApplication(), "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (callback instanceof AppOpenManager) manager = (AppOpenManager) callback;
        }

        // No ad service: the start asked for an ad, whose load failed and left none.
        AppOpenAd.AppOpenAdLoadCallback asked = manager.loadCallback;
        assertNotNull(asked);
        assertNull(manager.appOpenAd);
        toBackgroundAndBack(app);
        // A new callback object shows that the return to the foreground started another load.
        assertNotSame(asked, manager.loadCallback);

        // A ready ad is shown instead of loading another.
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        // The stub records the callback it is given and reports itself shown when show is called,
        // checking that it is shown over the current activity.
        manager.appOpenAd = new AppOpenAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }

            public void show(Activity activity) {
                assertSame(app.get(), activity);
                shown[0].onAdShowedFullScreenContent();
            }
        };
        // Cleared so that any later load is detectable.
        manager.loadCallback = null;
        toBackgroundAndBack(app);
        // The static flag is set by the shown callback.
        assertTrue(AppOpenManager.isShowingAd);

        // While it shows, a start keeps the unused ad and loads nothing.
        toBackgroundAndBack(app);
        // Still null, so no load started while the ad was showing.
        assertNull(manager.loadCallback);

        // Dismissing drops it and loads the next one.
        shown[0].onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertNotNull(manager.loadCallback);
    }

    private static void toBackgroundAndBack(ActivityController<MainActivity> app) {
        // ProcessLifecycleOwner delays its stop event, so the one-second idle lets the process
        // count as backgrounded before the restart.
        app.pause().stop();
        idle();
        app.restart().resume();
    }
}
