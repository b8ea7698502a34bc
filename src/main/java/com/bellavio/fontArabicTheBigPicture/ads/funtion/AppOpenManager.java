package com.bellavio.fontArabicTheBigPicture.ads.funtion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bellavio.fontArabicTheBigPicture.TextphotoAppication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adcallback.AppOpenFullScreenCallback;

import java.util.Date;

/**
 * Registers itself for every activity callback to track the activity on screen, which onStart shows
 * a ready ad over; otherwise onStart loads one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final TextphotoAppication application;

    public AppOpenAd appOpenAd = null;
    public static boolean isShowingAd = false;
    public Activity currentActivity;

    /**
     * Constructor.
     */
    public AppOpenManager(TextphotoAppication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Request an ad.
     */
    public void loadAd() {

        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }

         loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        long loadTime = (new Date()).getTime();
                    }

                    // A failed load leaves appOpenAd null, so the next onStart calls loadAd and
                    // retries.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // isShowingAd is static, so it is shared by every instance. Whenever no ad can be shown,
        // loadAd is called instead, which requests one only when no ad is held.
        if (isShowingAd || appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);

            // Nothing here clears appOpenAd after show: the callback clears it on dismiss and
            // loads the next ad.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityPreCreated( Activity activity,  Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated( Activity activity,  Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted( Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed( Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused( Activity activity) {
    }

    @Override
    public void onActivityStopped( Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState( Activity activity,  Bundle outState) {
    }

    @Override
    public void onActivityDestroyed( Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
