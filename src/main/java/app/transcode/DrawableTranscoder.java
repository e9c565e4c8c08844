/*
 * Turns a drawable resource into another type by checking its runtime class. A BitmapDrawable's
 * bitmap is wrapped in a bitmap resource tied to the pool and passed to the bitmap transcoder,
 * while a GifDrawable resource goes as is to the second transcoder. Any other drawable yields
 * null.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

/**
 * Transcodes a drawable by delegating bitmap drawables to the bitmap transcoder
 * and GIF drawables to the GIF transcoder.
 */
public final class DrawableTranscoder implements Transcoder {

    public final BitmapPool bitmapPool;

    public final Transcoder bitmapTranscoder;

    public final Transcoder drawableTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, Transcoder bitmapTranscoder, Transcoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    /**
     * Returns its argument unchanged; no wrapping takes place.
     */
    public static Resource wrap(Resource toWrap) {
        return toWrap;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // The cast is unchecked, so a resource not holding a Drawable throws ClassCastException.
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Resource bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);

            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return drawableTranscoder.transcode(wrap(toTranscode), options);
        }

        // Reached only for drawables that are neither BitmapDrawable nor GifDrawable.
        return null;
    }

}
