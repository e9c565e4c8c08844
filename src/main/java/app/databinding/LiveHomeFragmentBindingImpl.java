/*
 * Binds a live home screen made of four included layouts (a loading view, an error view, a single
 * channel item and an empty view) around a content area with channel and transmission lists. It
 * binds no variables of its own; its work is to keep the four child bindings in step.
 * invalidateAll, hasPendingBindings and executeBindings each fan out to all four children.
 * onFieldChange turns a change report for local ids 0 to 3 into one dirty bit each.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class LiveHomeFragmentBindingImpl extends LiveHomeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The loading and error includes (slots 4 and 5) hang off the root at slot
        // 0, and the channel item and empty view includes (slots 2 and 3) hang off the
        // ConstraintLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_load", "view_error"},
            new int[] {4, 5}, new int[] {R.layout.view_load,
                R.layout.view_error});
        sIncludes.setIncludes(1, new String[] {"live_home_channel_item", "view_empty"},
            new int[] {2, 3}, new int[] {R.layout.live_home_channel_item,
                R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 10.
        sViewsWithIds.put(R.id.viewContent, 6);
        sViewsWithIds.put(R.id.rcvChannels, 7);
        sViewsWithIds.put(R.id.barChannels, 8);
        sViewsWithIds.put(R.id.txtNextTransmissionsLabel, 9);
        sViewsWithIds.put(R.id.rcvTransmissions, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public LiveHomeFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LiveHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each onFieldChange case. Slots are reordered to match the
        // superclass parameters, so slot 3, the view_empty include, arrives as a
        // TextIconRowBinding.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (TextIconRowBinding) bindings[3]
            , (ViewErrorBinding) bindings[5]
            , (ViewLoadBinding) bindings[4]
            , (LiveHomeChannelItemBinding) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // All four includes are registered as children of this binding.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewError);
        setContainedBinding(this.viewLoading);
        setContainedBinding(this.viewSingleChannel);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; 0x1 to 0x8 belong to the four change handlers.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind refreshes the includes and not only
        // this layout.
        viewSingleChannel.invalidateAll();
        viewEmpty.invalidateAll();
        viewLoading.invalidateAll();
        viewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child makes the whole screen report pending.
        if (viewSingleChannel.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id to bit: 0 LiveHomeChannelItemBinding 0x1, 1 TextIconRowBinding 0x2, 2
        // ViewLoadBinding 0x4, 3 ViewErrorBinding 0x8. In each handler, only fieldId 0 raises the
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveHomeChannelItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderState((TextIconRowBinding) object, fieldId);
            case 2 :
                return onChangeTransmissionState((ViewLoadBinding) object, fieldId);
            case 3 :
                return onChangeChannelState((ViewErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(LiveHomeChannelItemBinding ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderState(TextIconRowBinding HeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTransmissionState(ViewLoadBinding TransmissionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChannelState(ViewErrorBinding ChannelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no view of this layout depends on
            // them. The children then run their own pending bindings in this fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSingleChannel);
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewLoading);
        executeBindingsOn(viewError);
    }
    /**
     * The layout declares no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
