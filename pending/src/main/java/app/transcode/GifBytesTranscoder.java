package app.transcode;

import bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import gif.GifDrawable;

import java.nio.ByteBuffer;

import load.Options;

import util.ByteBufferUtil;

public class GifBytesTranscoder implements Transcoder {

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // The input must hold a GifDrawable; other types throw ClassCastException.
        GifDrawable drawable = (GifDrawable) toTranscode.get();

        ByteBuffer byteBuffer = drawable.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }

}
