/*
 * Wraps a bitmap resource in a lazily built bitmap drawable resource using the stored Resources.
 */
package app.transcode;

import android.content.res.Resources;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;

/**
 * Responsible for transform a bitmap resource to a drawable
 *
 */
public class ResourceTranscoder implements Transcoder {

    public final Resources resources;

    public ResourceTranscoder(Resources resources) {
        // A null Resources fails here at construction rather than at the first transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

}
