/*
 * Binds the live-detail header to a LiveDetailViewModel. setViewModel stores the model and sets
 * bit 0x4, and executeBindings then observes the model's channel LiveData (local field 0) and
 * transmission LiveData (field 1). A change in either marks bit 0x1 or 0x2 through onFieldChange.
 * The masks 0xd and 0xe route each bit to the share view's visibility or to the two text views.
 * Bit 0x8 comes from invalidateAll and falls in both masks, so a full invalidation refreshes
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.LiveChannelUI;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.home.LiveTransmissionUI;
import br.com.velrerix.presentation.share.widgets.ShareBottomView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import app.binding.TextBindingAdapter;

import app.ui.binding.BindingAdapters;

public class LiveDetailHomeFragmentBindingImpl extends LiveDetailHomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the small-groups component is found by id (slot 4); slots 0 to 3 come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.live_home_transmission_item_small_groups_component, 4);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LiveDetailHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LiveDetailHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the channel and transmission LiveData.
        super(
                bindingComponent,
                root,
                2,
                (SmallGroupTagComponent) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ShareBottomView) bindings[3]
        );

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        subtitle.setTag(null);
        description.setTag(null);
        shareView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannel((LiveData<LiveChannelUI>) object, fieldId);
            case 1:
                return onChangeTransmission((LiveData<LiveTransmissionUI>) object, fieldId);
        }
        return false;

    }

    public final boolean onChangeChannel(LiveData<LiveChannelUI> channel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTransmission(LiveData<LiveTransmissionUI> transmission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean channelShareEnabled = false;
        LiveDetailViewModel viewModel = this.mViewModel;
        boolean channelIsNull = false;
        String subtitle = null;
        String description = null;

        // 0xf covers every bit this class sets, so this outer test only skips the work when
        // nothing relevant is dirty.
        long dirtyfields = dirtyFlags & 0xfL;
        if (dirtyfields != 0) {
            // 0xd = 0x1|0x4|0x8: a channel change, a new view model or a full invalidation. A
            // transmission-only change (0x2) skips this block and leaves share visibility alone.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<LiveChannelUI> channelLiveData = null;
                if (viewModel != null) channelLiveData = viewModel.getChannelLiveData();

                // Moves the field 0 observer to the current view model's channel LiveData; with no
                // view model, it is given null.
                updateLiveDataRegistration(0, channelLiveData);
                LiveChannelUI channelUI = channelLiveData != null ? channelLiveData.getValue() : null;
                // channelIsNull is true when channelUI is non-null, and only then is the share
                // flag read; otherwise channelShareEnabled stays false.
                channelIsNull = channelUI != null;

                if (channelIsNull) channelShareEnabled = channelUI.getShareEnabled();
            }

            // 0xe = 0x2|0x4|0x8. For example, a channel-only change (0x1) gives 0x1 & 0xe = 0, so
            // the texts are untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<LiveTransmissionUI> transmissionLiveData = null;
                if (viewModel != null) transmissionLiveData = viewModel.getTransmissionLiveData();

                updateLiveDataRegistration(1, transmissionLiveData);
                LiveTransmissionUI transmissionUI = transmissionLiveData != null ? transmissionLiveData.getValue() : null;
                boolean transmissionIsNull = transmissionUI != null;

                if (transmissionIsNull) {
                    // The subtitle view gets the transmission's description and the description
                    // view gets its title; both stay null when no transmission value exists.
                    subtitle = transmissionUI.getDescription();
                    description = transmissionUI.getTitle();
                }
            }
            // The texts are set inside the 0xf block, which always holds whenever 0xe does.
            if ((dirtyFlags & 0xeL) != 0) {
                TextBindingAdapter.setText(this.subtitle, subtitle);
                TextBindingAdapter.setText(this.description, description);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(shareView, channelShareEnabled);
        }

    }

    @Override
    public void setViewModel(@Nullable LiveDetailViewModel viewModel) {
        // The field is stored before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        // Notifies listeners of variable id 23 before scheduling the rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * 23 is the id of the viewModel variable (the id setViewModel notifies).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((LiveDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
