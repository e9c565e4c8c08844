package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;

/**
 * Converts a resource from one type to another.
 */
public interface Transcoder extends ResourceTranscoder {

    /**
     * The implementations shown here never read options themselves.
     */
    Resource transcode(Resource resource, Options options);

}
