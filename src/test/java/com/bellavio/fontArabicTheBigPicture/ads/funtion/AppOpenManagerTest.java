package com.bellavio.fontArabicTheBigPicture.ads.funtion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.bellavio.fontArabicTheBigPicture.TextphotoAppication;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void startLoadsAnAdOnlyWhenNoneIsReadyOrShowing() {
        AppOpenManager manager = new AppOpenManager((TextphotoAppication) RuntimeEnvironment.getApplication());
        AppOpenManager.isShowingAd = false;
        LifecycleRegistry[] process = new LifecycleRegistry[1];
        process[0] = LifecycleRegistry.createUnsafe(() -> process[0]);
        process[0].addObserver(manager);

        // No ad yet: a start asks for one, which fails here and leaves none.
        manager.loadCallback = null;
        process[0].setCurrentState(Lifecycle.State.STARTED);
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);

        // A ready ad is shown instead of loading another.
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        manager.appOpenAd = new AppOpenAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }

            public void show(Activity activity) {
                shown[0].onAdShowedFullScreenContent();
            }
        };
        manager.loadCallback = null;
        process[0].setCurrentState(Lifecycle.State.CREATED);
        process[0].setCurrentState(Lifecycle.State.STARTED);
        assertTrue(AppOpenManager.isShowingAd);

        // While it shows, a start keeps the unused ad and loads nothing.
        process[0].setCurrentState(Lifecycle.State.CREATED);
        process[0].setCurrentState(Lifecycle.State.STARTED);
        assertNull(manager.loadCallback);

        // Dismissing drops it and loads the next one.
        shown[0].onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertNotNull(manager.loadCallback);
        AppOpenManager.isShowingAd = false;
    }
}
