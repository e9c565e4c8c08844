/*
 * Concrete binding for the finished-edit-flow dialog: it maps the layout's views, then pushes the
 * item's title and percent into a title text, a progress bar and a percent label. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates the views when bit 0x1 (item changed) or 0x2 (full
 * invalidation) is set. Both bits lead to the same refresh, because all three views depend only on
 * the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import finished.FinishedFlowHandler;
import app.binding.TextBindingAdapter;

public class ProfileFinishedEditFlowDialogBindingImpl extends ProfileFinishedEditFlowDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 4 to 7 of the bindings array; slots 1
     * to 3 are the bound views, found through their layout tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_content, 4);
        sViewsWithIds.put(R.id.profile_finished_flow_dialog_item_title, 5);
        sViewsWithIds.put(R.id.profile_finished_flow_dialog_item_code_content, 6);
        sViewsWithIds.put(R.id.profile_finished_flow_dialog_confirm_button, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ProfileFinishedEditFlowDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, matching the highest index registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileFinishedEditFlowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout observes no LiveData or observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (MaterialButton) bindings[7]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // left free for other uses.
        this.actionText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if no item is
        // ever set.
        invalidateAll();
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x2 already refreshes every view, so a pending 0x1 adds
            // nothing.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the item variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setItem((FinishedFlowHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FinishedFlowHandler item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable matches, so observers of this binding are told the item
        // changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one lock means a setItem racing with this method either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishedFlowHandler item = mItem;
        String itemTitle = null;
        int progress = 0;
        String androidStringPercent;

        // The 0x3 mask covers both bits; for example, after setItem alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {
            int percentage;
            if (item != null) {
                itemTitle = item.getTitle();
                percentage = item.getPercent();
                progress = item.getPercent();
            } else {
                // With no item the title stays null and progress is 0, and the percent string is
                // still formatted, with 0 as its argument.
                percentage = 0;
                progress = 0;
            }
            // Formats the percent string resource with the percentage as its single argument;
            // resources come from the action text view's context.
            androidStringPercent = actionText.getResources().getString(R.string.profile_basic_info_finish_dialog_percent_text, Integer.valueOf(percentage));
        } else {
            androidStringPercent = null;
        }
        // Same mask as above, so views are written only in passes where their values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, itemTitle);
            this.progressBar.setProgress(progress);
            TextBindingAdapter.setText(this.actionText, androidStringPercent);
        }
    }
}
