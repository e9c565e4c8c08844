/*
 * Loads drawables through AppCompatResources and tints them in one of two ways: an SRC_IN colour
 * filter applied directly to the loaded drawable, or a tint set on a DrawableCompat wrapper.
 * Colours come either as resource ids resolved here or as ready colour ints.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableUtils {
    public static Drawable getDrawable(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // AppCompatResources.getDrawable may return null; a null drawable is returned unchanged.
        if (drawable != null) {
            // SRC_IN keeps the drawable's alpha shape and paints it in the given colour; colorRes
            // is resolved to a colour int first.
            drawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    public static Drawable getWrappedTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(getDrawable(context, drawableRes));
        // A ColorStateList tint can change with the view's state, for example pressed or disabled,
        // unlike the single colour filters above.
        DrawableCompat.setTintList(drawable, AppCompatResources.getColorStateList(context, colorRes));
        return drawable;
    }

    public static Drawable getTintedDrawableColor(Context context, int drawableRes, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable != null) {
            // Takes an already resolved colour int, not a resource id, unlike getTintedDrawable.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    public static Drawable tintDrawable(Drawable drawable, int tintColor) {
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable tint = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tint, tintColor);
        return tint;
    }
}
