/*
 * Loads a drawable resource id for Glide, first through AppCompatResources with an optional theme,
 * and falls back to ResourcesCompat. resolveDrawable holds the fallback rules. A missing AppCompat
 * class turns the compat path off for the whole process through the shared volatile flag. A
 * resource not found retries through plain resources, and an IllegalStateException is handled
 * according to the caller's package.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public abstract class GlideDrawableLoader {

    // Cleared once the compat loader turns out to be unavailable
    public static volatile boolean useResourceCompat = true;

    /**
     * Uses the application context as the caller, so the given activity theme, if any, styles the
     * drawable.
     */
    public static Drawable loadDrawable(final Context appContext, int drawableResId, Resources.Theme activityTheme) {

        return resolveDrawable(appContext, appContext, drawableResId, activityTheme);
    }

    /**
     * Passes no theme, so the plain-resources fallback uses the caller's own theme.
     */
    public static Drawable loadCallerDrawable(final Context appContext, final Context callerContext, int drawableResId) {

        return resolveDrawable(appContext, callerContext, drawableResId, null);
    }

    public static Drawable resolveDrawable(final Context appContext, final Context callerContext, int drawableResId, Resources.Theme activityTheme) {

        try {
            // Once the flag is false this branch is skipped, and every call goes straight to the
            // plain resources lookup.
            if (useResourceCompat) {

                return loadAppCompatDrawable(callerContext, drawableResId, activityTheme);
            }
        }
        catch (NoClassDefFoundError e) {

            // The AppCompat classes could not be loaded. Clearing the flag makes every later call
            // skip them, and this call falls through to the plain lookup.
            useResourceCompat = false;
        }
        catch (IllegalStateException e) {

            // Only a caller from another package gets the ContextCompat lookup. A same-package
            // caller rethrows.
            if (appContext.getPackageName().equals(callerContext.getPackageName())) {

                throw e;
            }

            // ContextCompat resolves with the caller's own context and theme, ignoring
            // activityTheme.
            return ContextCompat.getDrawable(callerContext, drawableResId);
        }
        catch (Resources.NotFoundException e) {

            // Falls through to the plain resources lookup below
        }

        // Example: when activityTheme is null, callerContext.getTheme() is used, so
        // loadCallerDrawable always styles with the caller's theme on this path.
        return loadLegacyDrawable(callerContext, drawableResId, activityTheme == null ? callerContext.getTheme() : activityTheme);
    }

    public static Drawable loadLegacyDrawable(final Context context, int drawableResId, Resources.Theme theme) {

        return ResourcesCompat.getDrawable(context.getResources(), drawableResId, theme);
    }

    public static Drawable loadAppCompatDrawable(Context context, int drawableResId, Resources.Theme theme) {

        if (theme != null) {

            // Wrapping in a ContextThemeWrapper makes AppCompat resolve theme attributes against
            // the given theme instead of the context's own.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            // Applying the theme's resource configuration keeps resource qualifiers matched to the
            // Resources that own the theme.
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }

        return AppCompatResources.getDrawable(context, drawableResId);
    }

}
