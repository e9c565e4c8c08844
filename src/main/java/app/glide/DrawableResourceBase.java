/*
 * Base for Glide resources that hold a non-null Drawable; the constructor rejects null. get hands
 * out a new Drawable from the constant state when one exists, so callers don't share one
 * instance's mutable state. initialize calls prepareToDraw on the bitmap ahead of drawing.
 */
package app.glide;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResourceBase implements Initializable, Resource {

    public final Drawable drawable;

    public DrawableResourceBase(Drawable drawable) {

        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public final Drawable get() {

        // Without a constant state, the held instance itself is returned, so every caller then
        // shares it.
        Drawable.ConstantState state = drawable.getConstantState();

        if (state != null) {

            return state.newDrawable();
        }

        return drawable;
    }

    @Override
    public void initialize() {

        // Only BitmapDrawable and GifDrawable are prepared. For a GifDrawable only its first frame
        // is prepared, and other Drawable types are left alone.
        if (drawable instanceof BitmapDrawable) {

            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();

        } else if (drawable instanceof GifDrawable) {

            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

}
