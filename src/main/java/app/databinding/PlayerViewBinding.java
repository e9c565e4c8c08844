/*
 * Gives typed access to a player layout: a player container, an overlay container and a
 * YouTubePlayerView from the android-youtube-player library. No variables are bound. Inflate loads
 * the layout resource and casts the result, taking a parent and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

    public final FrameLayout playerContainer;
    public final FrameLayout overlayContainer;
    /**
     * The constructor only stores this reference; lifecycle registration and release are left to
     * whoever holds the binding.
     */
    public final YouTubePlayerView youTubePlayerView;

    public PlayerViewBinding(Object bindingComponent, View root,
        int localFieldCount, FrameLayout playerContainer, FrameLayout overlayContainer,
        YouTubePlayerView youTubePlayerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerContainer = playerContainer;
        this.overlayContainer = overlayContainer;
        this.youTubePlayerView = youTubePlayerView;
    }

    /**
     * Inflates with the default binding component.
     */
    public static PlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.velrerix_player_view, root, attachToRoot, bindingComponent);
    }
}
