package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class VectorDrawableLoader {

    /**
     * A volatile one-way switch shared across threads. Once a NoClassDefFoundError clears it, it
     * stays off for the life of the process.
     */
    public static volatile boolean vectorEnabled = true;


    /* Loads the drawable through the compat loader first and falls back to the framework resources. */
    public static Drawable loadDrawable(Context applicationContext, Context context, int resourceId,
                                        Resources.Theme currentTheme) {
        try {
            // When the switch is off, or the compat loader throws NotFoundException, loading
            // continues with the framework lookup below.
            if (vectorEnabled) {
                return loadThemedDrawable(context, resourceId, currentTheme);
            }

        } catch (NoClassDefFoundError e) {

            // The compat loader is unavailable, so it is skipped from now on.
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            if (applicationContext.getPackageName().equals(context.getPackageName())) {
                // Both contexts belong to the same package, so retrying would not help.
                throw e;
            }

            // When the two contexts' packages differ, ContextCompat loads the drawable from the
            // given context instead.
            return ContextCompat.getDrawable(context, resourceId);
        } catch (Resources.NotFoundException e) {
            // Falls through to the framework lookup below.
        }

        // Without an explicit theme, the context's own theme is used.
        Resources.Theme t = (currentTheme != null) ? currentTheme : context.getTheme();
        Resources r = context.getResources();
        return ResourcesCompat.getDrawable(r, resourceId, t);
    }

    public static Drawable loadThemedDrawable(Context context, int resourceId, Resources.Theme theme) {
        // A non-null theme is applied by wrapping the context with that theme's configuration.
        if (theme != null) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, theme);
            contextThemeWrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = contextThemeWrapper;
        }
        return AppCompatResources.getDrawable(context, resourceId);
    }

}
