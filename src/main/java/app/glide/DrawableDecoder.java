/*
 * Passes an already loaded Drawable straight through Glide as a resource. canDecode accepts every
 * source, and decode wraps the Drawable in a SimpleDrawableResource without resizing it.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import app.glide.load.SourceDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements SourceDecoder {
    @Override
    public Resource decodeResource(final Object source, final int width, final int height, final Options options) {
        return decode((Drawable) source, width, height, options);
    }

    @Override
    public boolean canDecode(final Object source, final Options options) {
        return handles((Drawable) source, options);
    }

    public Resource decode(final Drawable source, final int width, final int height, final Options options) {
        // Width, height and options are ignored; a null source passes canDecode but yields a null
        // resource from SimpleDrawableResource.of.
        return SimpleDrawableResource.of(source);
    }

    public boolean handles(final Drawable source, final Options options) {
        return true;
    }
}
