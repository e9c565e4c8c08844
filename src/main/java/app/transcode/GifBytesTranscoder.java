/*
 * Extracts the encoded bytes behind a GIF drawable into a byte resource, without re-encoding
 * frames.
 */
package app.transcode;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.ByteBufferUtil;

public class GifBytesTranscoder implements Transcoder {

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable drawable = (GifDrawable) toTranscode.get();

        // Unlike BitmapEncoder, the input resource is not recycled here.
        ByteBuffer byteBuffer = drawable.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }

}
