/*
 * Binds one live channel card to a LiveChannelUI. The logo image comes from setChannelImage and a
 * text view shows the title. A set of views is shown only while the channel is live, and the live
 * icon also gets the live animation. setChannel stores the channel, sets bit 0x1 and asks for a
 * rebind; executeBindings runs when bit 0x1 or the invalidate bit 0x2 is set and recomputes
 * everything from the current channel.
 */
package app.databinding;

import app.binding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.live.LiveChannelUI;
import br.com.velrerix.presentation.live.home.LiveChannelImageKt;

import com.google.android.material.card.MaterialCardView;

public class LiveHomeChannelItemBindingImpl extends LiveHomeChannelItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its layout tag. Of the seven slots, 3 and 4
     * are kept here as mboundView3 and mboundView4, and the others go to the parent class.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView3;
    public final View mboundView4;

    public LiveHomeChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LiveHomeChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (MaterialCardView) bindings[0]
        );
        this.logo.setTag(null);
        this.liveIcon.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChannel(LiveChannelUI Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // 0x1 alone passes the 0x3 test in executeBindings, so a new channel redoes the whole
            // card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // channel
        LiveChannelUI channel = mChannel;
        // channel.isLive ? View.VISIBLE : View.GONE
        int channelIsLiveViewVISIBLEViewGONE = 0;
        // channel.title
        String channelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // channel.isLive
            boolean channelIsLive;
            // A null channel counts as not live, so all live-only views become GONE and the title
            // stays null.
            if (channel != null) {
                // read channel.isLive
                channelIsLive = channel.isLive();
                // read channel.title
                channelTitle = channel.getTitle();
            }
            else {
                channelIsLive = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(channelIsLive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read channel.isLive ? View.VISIBLE : View.GONE
            channelIsLiveViewVISIBLEViewGONE = ((channelIsLive) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both image calls receive the channel object itself, including when it is null,
            // rather than a value read from it.
            LiveChannelImageKt.setChannelImage(this.logo, channel);
            this.liveIcon.setVisibility(channelIsLiveViewVISIBLEViewGONE);
            LiveChannelImageKt.startLiveAnimation(this.liveIcon, channel);
            this.mboundView3.setVisibility(channelIsLiveViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(channelIsLiveViewVISIBLEViewGONE);
            this.name.setVisibility(channelIsLiveViewVISIBLEViewGONE);
            // The status view shows the channel's title read above; when the channel is null it
            // gets null.
            TextBindingAdapter.setText(this.status, channelTitle);
        }
    }
    /**
     * 2 is the id of the channel variable (the id setChannel notifies).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setChannel((LiveChannelUI) variable);
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): channel.isLive ? View.VISIBLE : View.GONE
        flag 3 (0x8L): channel.isLive ? View.VISIBLE : View.GONE
    flag mapping end*/
}
