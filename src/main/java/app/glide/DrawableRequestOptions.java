/*
 * Glide transition options for Drawable requests that default to a cross-fade. create builds an
 * instance and applies a DrawableCrossFadeFactory made from a default Builder. applySource and
 * apply both end in transition, which sets the factory on this instance and returns it for
 * chaining.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableRequestOptions extends TransitionOptions<DrawableRequestOptions, Drawable> {

    public static DrawableRequestOptions create() {

        return new DrawableRequestOptions().withDefaults();
    }

    public DrawableRequestOptions withDefaults() {

        return applySource(new DrawableCrossFadeFactory.Builder());
    }

    @Override
    public boolean equals(final Object obj) {

        // Equality also requires the same subclass, while hashCode reuses the parent's value.
        return obj instanceof DrawableRequestOptions && super.equals(obj);
    }

    public DrawableRequestOptions applySource(final DrawableCrossFadeFactory.Builder options) {

        return apply(options.build());
    }

    public DrawableRequestOptions apply(final DrawableCrossFadeFactory options) {

        return this.transition(options);
    }

    @Override
    public int hashCode() {

        return super.hashCode();
    }

}
