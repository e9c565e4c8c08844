/*
 * Callbacks for the start, failure and clearing of a drawable load.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

}
