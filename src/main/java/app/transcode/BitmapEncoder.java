/*
 * Converts a bitmap resource into a byte resource by compressing it with a fixed format and
 * quality, JPEG at 100 by default.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapEncoder implements Transcoder {

    public final Bitmap.CompressFormat format;

    public final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Bitmap bitmap = (Bitmap) resource.get();

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(format, quality, outputStream);
        // The source resource is recycled once its bytes are in the stream, so callers must not
        // use it afterwards.
        resource.recycle();

        return new BytesResource(outputStream.toByteArray());
    }

}
