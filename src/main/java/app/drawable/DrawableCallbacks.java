/*
 * Static counterparts to each DrawableCallback method, taking the callback as their first
 * argument; every body is empty, so calling them has no effect.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * No-op default implementations for {@link DrawableCallback}.
 */
public abstract class DrawableCallbacks {

    public static void onLoadStarted(DrawableCallback drawableCallback, Drawable placeholder) {
    }

    public static void onLoadFailed(DrawableCallback drawableCallback, Drawable errorDrawable) {
    }

    public static void onLoadCleared(DrawableCallback drawableCallback, Drawable placeholder) {
    }

}
