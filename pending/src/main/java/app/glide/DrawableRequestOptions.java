package app.glide;

import app.glide.options.TransitionConfig;

public final class DrawableRequestOptions extends com.bumptech.glide.j_2 {

    public static DrawableRequestOptions create() {

        // Every created instance starts with the remote data source transition config applied.
        return new DrawableRequestOptions().withDefaults();
    }

    public DrawableRequestOptions withDefaults() {

        return applySource(new TransitionConfig.RemoteDataSource());
    }

    @Override
    public boolean equals(final Object obj) {

        // Requires the same subclass, so plain base options never compare equal. hashCode stays
        // the base one.
        return obj instanceof DrawableRequestOptions && super.equals(obj);
    }

    public DrawableRequestOptions applySource(final TransitionConfig.RemoteDataSource options) {

        return apply(options.build());
    }

    public DrawableRequestOptions apply(final TransitionConfig options) {

        return (DrawableRequestOptions) this.d(options);
    }

    @Override
    public int hashCode() {

        return super.hashCode();
    }

}
