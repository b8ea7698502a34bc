package com.bellavio.fontArabicTheBigPicture;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.bellavio.fontArabicTheBigPicture.models.event.TemplateSelectedAction;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import java.time.Duration;

/** Shared test steps: run the main looper a second on, and open the editor on a template. */
public final class Screens {
    public static void idle() {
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
        TemplateSelectedAction template = new TemplateSelectedAction(hex);
        template.setTypeRes(2);
        return template;
    }

    public static ObveRenFragmentNew openEditor(MainActivity activity, TemplateSelectedAction template) {
        activity.onTemplateSelected(template);
        idle();
        return (ObveRenFragmentNew) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
