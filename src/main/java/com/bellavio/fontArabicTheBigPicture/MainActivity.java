/*
 * The only activity. It hosts every screen in one container and listens on the template bus, so a
 * posted template opens the editor.
 */
package com.bellavio.fontArabicTheBigPicture;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bellavio.fontArabicTheBigPicture.models.event.TemplateSelectedAction;
import com.bellavio.fontArabicTheBigPicture.screen.HomeScreenFragment;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import app.navigation.FragmentNavigator;
import base.BaseActivity;
import bus.EventBusHub;
import listeners.TemplateSelectionListener;

/**
 * Launcher: shows the home screen in one container; every other screen is added over the one below,
 * which keeps its view on the back stack.
 */
public class MainActivity extends BaseActivity implements FragmentNavigator, TemplateSelectionListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the bus does not keep a destroyed
        // activity.
        EventBusHub.getInstance().register(this);
        // Only on first creation. After a recreation the fragment manager restores the screens
        // itself, and replacing would stack a second home.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeScreenFragment())
                    .commit();
        }
    }

    @Override
    public void navigate(Fragment fragment) {
        // add, unlike replace, keeps the lower screen's view alive, and back returns to it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onTemplateSelected(Object action) {
        // The posted action must be a TemplateSelectedAction, or this cast throws.
        navigate(ObveRenFragmentNew.newInstance((TemplateSelectedAction) action));
    }

    @Override
    protected void onDestroy() {
        EventBusHub.getInstance().unregister(this);
        super.onDestroy();
    }
}
