/*
 * A drawable callback that can also supply the view it targets.
 */
package app.drawable;

import android.view.View;

public interface ViewDrawableCallback extends DrawableCallback {

    View getView();

}
