/*
 * Binds a ProfileFlowStepUI item to a filled-info row. The item's text goes into valueText and its
 * title into actionText, the latter through ResourceBindingsKt.setTextByName. Nothing observable
 * is registered, so onFieldChange always returns false and a rebind follows only setViewModel or
 * invalidateAll.
 */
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

import profile.flow.ProfileFlowStepUI;

public class ProfileHomeFlowFilledInfoItemBindingImpl extends ProfileHomeFlowFilledInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from binding slot 0; kept here because the superclass receives only slots 1 to 5.
     */
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are matched by id for the button, its label and the divider; no expression
        // updates them.
        sViewsWithIds.put(R.id.profile_home_flow_filled_info_item_button, 3);
        sViewsWithIds.put(R.id.profile_home_flow_filled_info_item_button_text, 4);
        sViewsWithIds.put(R.id.profile_home_flow_filled_info_item_divider, 5);
    }

    public long mDirtyFlags = -1L;

    public ProfileHomeFlowFilledInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 and 2 the two bound text views, 3 to 5 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProfileHomeFlowFilledInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, matching an onFieldChange that handles no part.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the first-bind bit; together with 0x1 for the item, mask 0x3 in executeBindings() triggers
            // on either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int partId, Object observable, int btrLocal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the item variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setViewModel((ProfileFlowStepUI) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileFlowStepUI Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an item set during the pass marks a fresh bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProfileFlowStepUI item = mViewModel;
        String itemActionLabel = null;
        String itemValueLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both labels stay null, and both setters below are still called with
            // null.
            if (item != null) {
                itemActionLabel = item.getTitle();
                itemValueLabel = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.valueText, itemValueLabel);
            // The title goes through setTextByName while the value uses
            // TextBindingAdapter.setText.
            ResourceBindingsKt.setTextByName(this.actionText, itemActionLabel);
        }
    }
}
