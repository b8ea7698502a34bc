/*
 * Starts MainActivity under Robolectric with a chosen active network and checks the first screen.
 * With a connected network the ad frame shows and the banner hides, and with no network the
 * reverse. It also checks that the picture tile first asks for READ_MEDIA_IMAGES and opens its
 * screen only after a grant. The start helper sets the network before setup, then runs the main
 * looper so that posted fragment work has finished.
 */
package com.bellavio.fontArabicTheBigPicture;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bellavio.fontArabicTheBigPicture.screen.HomeScreenFragment;
import com.bellavio.fontArabicTheBigPicture.screen.folder.MyPictureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.ui.QuotePrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(NetworkInfo network) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The network must be set before setup, because the checks happen while the activity is
        // created.
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(network);
        MainActivity activity = controller.setup().get();
        // Runs posted work such as fragment transactions before the caller inspects the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startShowsHomeWithAdFrameOnlineAndBannerOffline() {
        MainActivity online = start(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The start also fills this static preferences holder.
        assertNotNull(QuotePrefs.preferences);
        assertTrue(shown(online) instanceof HomeScreenFragment);
        assertEquals(View.VISIBLE, online.findViewById(R.id.frameLayout).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.layoutBanner).getVisibility());

        // A null NetworkInfo means no active network.
        MainActivity offline = start(null);
        assertEquals(View.GONE, offline.findViewById(R.id.frameLayout).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.layoutBanner).getVisibility());
    }

    @Test
    public void tileOpensItsScreenOnlyOnceThePermissionIsGranted() {
        MainActivity activity = start(null);
        activity.findViewById(R.id.lo_my_picture).performClick();
        // The tap asks for the permission instead of opening the screen at once.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);

        // A denial keeps the home fragment in the container.
        activity.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeScreenFragment);

        // A grant for the same request code, 100, replaces home with MyPictureFragment.
        activity.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyPictureFragment);
    }
}
