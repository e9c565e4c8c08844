/*
 * Concrete drawable resource whose recycle does nothing and whose size is estimated at 4 bytes per
 * pixel.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class SimpleDrawableResource extends DrawableResourceBase {

    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Returns null for a null drawable instead of failing in the base constructor's null check.
     */
    public static Resource of(Drawable drawable) {

        return (drawable != null) ? new SimpleDrawableResource(drawable) : null;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class getResourceClass() {

        // Reports the drawable's runtime class, such as BitmapDrawable, rather than Drawable.
        return drawable.getClass();
    }

    @Override
    public int getSize() {

        // Example: a 10 by 20 drawable gives 800. A drawable with no intrinsic width (-1) and a
        // height of 20 gives -80, which is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
