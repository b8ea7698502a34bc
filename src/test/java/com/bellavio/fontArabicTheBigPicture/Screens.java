/*
 * The helpers build on one another: openEditor launches MainActivity, hands it a template made by
 * image or colour, and runs the looper with idle so that the editor fragment is in the container.
 * The type code set on the template tells the editor which kind it is. startApp also runs the
 * startup provider first.
 */
package com.bellavio.fontArabicTheBigPicture;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.startup.InitializationProvider;

import com.bellavio.fontArabicTheBigPicture.models.event.TemplateSelectedAction;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Shared test steps: start the app, run the main looper a second on, and open the editor on a template. */
public final class Screens {
    /**
     * Starts the app as a device does: the manifest's startup provider, then the launcher activity.
     * The providers' statics outlive a test, so one test of a run makes this start.
     */
    public static ActivityController<MainActivity> startApp() {
        // The InitializationProvider runs the androidx startup initializers before the activity,
        // as the manifest makes it do on a device.
        Robolectric.setupContentProvider(InitializationProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static void idle() {
        // Moves the looper clock ahead one second and runs every message due by then, including
        // delayed ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Image template (type 1) on the given drawable. */
    public static TemplateSelectedAction image(int resId) {
        TemplateSelectedAction template = new TemplateSelectedAction();
        template.setTypeRes(1);
        template.setImageResId(resId);
        return template;
    }

    /** Solid colour template (type 2). */
    public static TemplateSelectedAction colour(String hex) {
        // The hex string goes to the constructor, and the type code then marks it as a colour.
        TemplateSelectedAction template = new TemplateSelectedAction(hex);
        template.setTypeRes(2);
        return template;
    }

    /** Starts the main activity and opens the editor on the template. */
    public static ObveRenFragmentNew openEditor(TemplateSelectedAction template) {
        // Builds the activity without the startup provider, so it does not depend on startApp
        // having run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onTemplateSelected(template);
        idle();
        // The cast throws if the container holds any fragment other than the editor.
        return (ObveRenFragmentNew) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
