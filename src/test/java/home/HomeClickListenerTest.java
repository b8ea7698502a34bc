/*
 * Taps the home screen's rate and privacy-policy buttons and checks the dialog state and the
 * intents started. rate() opens the RatingDialog, taps a star when asked and submits. With no star
 * the dialog stays open, animates its star row and starts nothing. Two stars close it and start a
 * send chooser. Five stars close it, start a VIEW intent ending in ?id= and the package name, and
 * save rated in my_data. getNextStartedActivity consumes each intent, so every check sees the
 * newest one.
 */
package home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.PrefsEditor;
import app.ui.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeClickListenerTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void startHome() {
        // Cleared before the activity is built, so a PrefsEditor cached by an earlier test is not
        // reused.
        PrefsEditor.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        shadow = shadowOf(activity);
    }

    private RatingDialog rate(int stars) {
        activity.findViewById(R.id.lo_rate).performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (stars > 0) {
            // stars is 0-based: rate(2) taps stars[1], the second star.
            dialog.stars[stars - 1].performClick();
        }
        dialog.submitButton.performClick();
        return dialog;
    }

    @Test
    public void rateDialogFollowsTheStarsChosen() {
        RatingDialog none = rate(0);
        assertTrue(none.isShowing());
        assertNotNull(none.starsContainer.getAnimation());
        assertNull(shadow.getNextStartedActivity());
        // Closing with tv_later starts nothing either, since the next started activity read below
        // is the chooser.
        none.findViewById(R.id.tv_later).performClick();
        assertFalse(none.isShowing());

        assertFalse(rate(2).isShowing());
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        assertFalse(rate(5).isShowing());
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=" + activity.getPackageName()));
        assertTrue(activity.getSharedPreferences("my_data", Context.MODE_PRIVATE).getBoolean("rated", false));
    }

    @Test
    public void privacyPolicyOpensItsAddress() {
        activity.findViewById(R.id.pp).performClick();
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), view.getData());
    }
}
