/*
 * Decodes animated images for Glide with the platform ImageDecoder. The two factory methods each
 * wrap a new AnimatedImageDecoder in a ByteBuffer or InputStream SourceDecoder. Each adapter
 * answers canDecode by detecting the image type from its header through the parsers, then turns
 * its input into an ImageDecoder.Source and delegates to decode. Only animated WebP, and animated
 * AVIF on API 31 and up, are accepted, and the result is a Resource around the
 * AnimatedImageDrawable.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.glide.load.SourceDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {

    /**
     * Header parsers handed to ImageHeaderParserUtils to detect the image type; the raw List is
     * passed through unchanged.
     */
    public final List decoders;
    /**
     * An ArrayPool handed to the stream type check for its buffering while the header is read.
     */
    public final ArrayPool bitmapPool;

    public AnimatedImageDecoder(List decoders, ArrayPool bitmapPool) {

        this.decoders = decoders;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Both factories store the given list and pool by reference in the new decoder.
     */
    public static SourceDecoder buildByteBufferDecoder(List decoders, ArrayPool bitmapPool) {

        return new ByteBufferDecoder(new AnimatedImageDecoder(decoders, bitmapPool));
    }

    public static SourceDecoder buildStreamDecoder(List decoders, ArrayPool bitmapPool) {

        return new StreamDecoder(new AnimatedImageDecoder(decoders, bitmapPool));
    }

    /**
     * DefaultOnHeaderDecodedListener receives the header and applies the requested width, height
     * and Options before pixels are decoded. If the source decodes to any Drawable other than an
     * AnimatedImageDrawable, this method throws IOException instead of returning it.
     */
    public Resource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {

        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));

        if (drawable instanceof AnimatedImageDrawable) {

            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }

        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * Only this stream check uses the ArrayPool; handlesBuffer reads the header directly from the
     * ByteBuffer.
     */
    public boolean handlesStream(InputStream is) throws IOException {

        return isAnimatedType(ImageHeaderParserUtils.getType(decoders, is, bitmapPool));
    }

    public boolean handlesBuffer(ByteBuffer buffer) throws IOException {

        return isAnimatedType(ImageHeaderParserUtils.getType(decoders, buffer));
    }

    public final boolean isAnimatedType(ImageHeaderParser.ImageType type) {

        // Example: ANIMATED_WEBP passes on every API level. ANIMATED_AVIF passes only when SDK_INT
        // is S (31) or above, so on API 30 it returns false and the decoder declines. Any other
        // type returns false.
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    /**
     * Adapter for ByteBuffer sources. The untyped Object is cast, so feeding it another data type
     * fails with a ClassCastException.
     */
    public static final class ByteBufferDecoder implements SourceDecoder {

        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder decoder) {

            this.decoder = decoder;
        }

        @Override
        public Resource decodeResource(final Object o, final int width, final int height, final Options options) throws IOException {

            return decode((ByteBuffer) o, width, height, options);
        }

        @Override
        public boolean canDecode(final Object o, final Options options) throws IOException {

            return handles((ByteBuffer) o, options);
        }

        public Resource decode(ByteBuffer buffer, int width, int height, Options options) throws IOException {

            ImageDecoder.Source source = ImageDecoder.createSource(buffer);

            return decoder.decode(source, width, height, options);
        }

        public boolean handles(ByteBuffer buffer, Options options) throws IOException {

            return decoder.handlesBuffer(buffer);
        }
    }

    /**
     * Adapter for InputStream sources, with the same cast rule as the buffer adapter.
     */
    public static final class StreamDecoder implements SourceDecoder {

        public final AnimatedImageDecoder decoder;

        public StreamDecoder(AnimatedImageDecoder decoder) {

            this.decoder = decoder;
        }

        @Override
        public Resource decodeResource(final Object o, final int width, final int height, final Options options) throws IOException {

            return decode((InputStream) o, width, height, options);
        }

        @Override
        public boolean canDecode(final Object o, final Options options) throws IOException {

            return handles((InputStream) o, options);
        }

        public Resource decode(final InputStream is, int width, int height, Options options) throws IOException {

            // The stream is read fully into a ByteBuffer before decoding, so the whole encoded
            // animation is held in memory while it decodes.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(is));

            return decoder.decode(source, width, height, options);
        }

        public boolean handles(final InputStream is, Options options) throws IOException {

            return decoder.handlesStream(is);
        }
    }

    /**
     * Wraps the AnimatedImageDrawable so Glide can size, hand out and release it.
     */
    public static final class AnimatedDrawableResource implements Resource {

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {

            this.drawable = drawable;
        }

        @Override
        public void recycle() {

            // Stops playback and drops animation callbacks, so a recycled drawable no longer
            // animates or notifies its callbacks.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @Override
        public Class getResourceClass() {

            // Reports Drawable rather than AnimatedImageDrawable as the resource class.
            return Drawable.class;
        }

        /**
         * Returns the same drawable instance on every call, unlike DrawableResourceBase.get, which
         * builds a new Drawable from its constant state when it can.
         */
        @Override
        public AnimatedImageDrawable get() {

            return drawable;
        }

        @Override
        public int getSize() {

            // Estimates memory as two ARGB_8888 frames: width times height times 4 bytes times 2.
            // Example: a 100 by 50 image gives 100*50*4*2 = 40000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }
    }

}
