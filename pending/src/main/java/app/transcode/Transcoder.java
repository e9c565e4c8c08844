package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import load.Options;

/**
 * Converts a resource from one type to another.
 */
public interface Transcoder {

    /**
     * The implementations shown here never read options themselves.
     */
    Resource transcode(Resource resource, Options options);

}
