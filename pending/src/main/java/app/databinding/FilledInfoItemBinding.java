package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ResourceBindingsKt;

import br.com.velrerix.comuvidaplena.R;

import app.binding.TextBindingAdapter;

import profileflow.ProfileFlowStepUI;

/**
 * Binds one filled-in profile step row: its value label and an action label looked up by resource
 * name.
 */
public class FilledInfoItemBinding extends ProfileHomeFlowFilledInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_home_flow_filled_info_item_button, 3);
        sViewsWithIds.put(R.id.profile_home_flow_filled_info_item_button_text, 4);
        sViewsWithIds.put(R.id.profile_home_flow_filled_info_item_divider, 5);
    }

    /**
     * All bits set initially so the first pass always binds.
     */
    public long mDirtyFlags = -1L;

    public FilledInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FilledInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileHomeFlowFilledInfoActionText.setTag(null);
        this.profileHomeFlowFilledInfoValueText.setTag(null);
        T(root);
        D();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            // 0x2 is the first-bind bit; together with 0x1 for the item, mask 0x3 in n() triggers
            // on either.
            mDirtyFlags = 0x2L;
        }
        M();
    }

    @Override
    public boolean onFieldChange(int partId, Object observable, int btrLocal) {
        return false;
    }

    @Override
    public void setItem(ProfileFlowStepUI Item) {
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.M();
    }

    @Override
    public void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProfileFlowStepUI item = viewModel;
        String itemActionLabel = null;
        String itemValueLabel = null;

        // With a null item both labels stay null and are written as null, clearing the texts
        // rather than keeping old ones.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemActionLabel = item.getActionLabel();
                itemValueLabel = item.getValueLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.profileHomeFlowFilledInfoValueText, itemValueLabel);
            // The action label is treated as a resource name, not literal text, so it must name an
            // existing string.
            ResourceBindingsKt.setTextByName(this.profileHomeFlowFilledInfoActionText, itemActionLabel);
        }
    }
}
