/*
 * Keeps a rectangle the size of the drawer's showcase, centred on the last point given, and
 * reports whether it moved.
 */
package app.showcase;

import android.graphics.Rect;
import android.util.Log;

public class ShowcaseBounds {
    public final Rect bounds = new Rect();

    public Rect getBounds() {
        return this.bounds;
    }

    // Centers the bounds on the given point; returns false if they were already there.
    public boolean updateBounds(float f, float f2, ShowcaseDrawer showcaseDrawer) {
        // Coordinates are truncated to int and half sizes use integer division; point (100.7,
        // 50.2) with a 41 by 30 drawer gives left 80, top 35, right 120, bottom 65.
        int i = (int) f;
        int i2 = (int) f2;
        int width = showcaseDrawer.getWidth();
        int height = showcaseDrawer.getHeight();
        if (this.bounds.left != i - (width / 2) || this.bounds.top != i2 - (height / 2)) {
            Log.d("ShowcaseView", "Recalculated");
            this.bounds.left = i - (width / 2);
            this.bounds.top = i2 - (height / 2);
            this.bounds.right = i + (width / 2);
            this.bounds.bottom = i2 + (height / 2);
            return true;
        }
        return false;
    }
}
