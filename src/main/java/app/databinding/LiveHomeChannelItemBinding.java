/*
 * Binds one live channel card: a logo, a live icon, a name and a status inside a MaterialCardView,
 * plus a LiveChannelUI. Rows inflate into an optional parent. The channel goes in through the
 * abstract setChannel, and getChannel reads it back from mChannel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.live.LiveChannelUI;

import com.google.android.material.card.MaterialCardView;

public abstract class LiveHomeChannelItemBinding extends ViewDataBinding {
    /**
     * Null until assigned, and public, so code other than setChannel can write it.
     */
    public LiveChannelUI mChannel;
    public final ImageView logo;
    public final ImageView liveIcon;
    public final TextView name;
    public final TextView status;
    public final MaterialCardView card;

    /**
     * The logo and liveIcon are both ImageViews, and so are told apart only by their position.
     */
    public LiveHomeChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView logo, ImageView liveIcon, TextView name, TextView status, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.liveIcon = liveIcon;
        // name and status are both TextViews, so positional order also decides which one is which.
        this.name = name;
        this.status = status;
        this.card = card;
    }

    public static LiveHomeChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveHomeChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root supplies layout params, and attachToRoot true also adds the card to it.
        return (LiveHomeChannelItemBinding) ViewDataBinding.inflateInternal
                (inflater, br.com.velrerix.comuvidaplena.R.layout.live_home_channel_item, root, attachToRoot, component);
    }

    public abstract void setChannel(LiveChannelUI Channel);

    /**
     * Returns the field directly, so it reflects any direct write to mChannel, not only calls to
     * setChannel.
     */
    public LiveChannelUI getChannel() {
        return mChannel;
    }

}
