/*
 * A transcoder that hands back the same resource it receives; one shared instance serves every
 * caller of getInstance.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * Performs no conversion.
 */
public class IdentityTranscoder implements Transcoder {

    public static final IdentityTranscoder instance = new IdentityTranscoder();

    public static Transcoder getInstance() {
        return instance;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }

}
