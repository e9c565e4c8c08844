/*
 * Declares one callback that builds an Android Path for a given width and height.
 */
package app.graphics;

import android.graphics.Path;

public interface PathFactory {
    Path createPath(int width, int height);
}
