/*
 * Application start-up, which runs once per process before any activity.
 */
package com.bellavio.fontArabicTheBigPicture;

import android.app.Application;

import com.bellavio.fontArabicTheBigPicture.ads.funtion.AppOpenManager;

import app.ui.QuotePrefs;

/**
 * Sets up quote storage first, then the app-open ad manager.
 */
public class TextphotoAppication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored in a static field, so every QuotePrefs use shares this one private file.
        QuotePrefs.preferences = getSharedPreferences("my_data", MODE_PRIVATE);
        new AppOpenManager(this);
    }
}
