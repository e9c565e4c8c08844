/*
 * Holds direct references to a video player view and a thumbnail image for one screen. Both views
 * are fixed in the constructor, and the class declares no variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

/**
 * Binding for activity_youtube: a player view with a thumbnail. Both views may be null.
 */
public abstract class ActivityYoutubeBinding extends ViewDataBinding {

    @Nullable public final VelreRixPlayerView playerView;

    @Nullable public final ImageView thumbnail;

    public ActivityYoutubeBinding(Object bindingComponent, View root, int localFieldCount,
                             final VelreRixPlayerView playerView,
                             final ImageView thumbnail) {
        // The superclass must be constructed first; it records the binding component, the root
        // view and how many observable local fields to track.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.thumbnail = thumbnail;
    }
}
