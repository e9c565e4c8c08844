package app.glide.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes a source of one type into a resource; canDecode tells whether a source is accepted.
 */
public interface SourceDecoder {

    Resource decodeResource(Object source, int width, int height, Options options) throws IOException;

    boolean canDecode(Object source, Options options) throws IOException;
}
