/*
 * Keeps the bound variables in fields and a dirty-bit mask that each setter marks before
 * requesting a rebind. executeBindings clears the mask under the lock and redraws only the groups
 * whose bits were set. The group that reads the view model's reaction totals also re-registers its
 * observer, so a later change to that LiveData reaches onFieldChange and marks bit 0x1 again.
 * Clicks on the container are routed back into this binding and add a reaction under the current
 * title.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.live.LiveReactionSummary;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import callback.ClickHandler;

/**
 * Binding of live_detail_reaction_item: one reaction of the live screen. position holds the
 * reaction's icon, title its name; the label shows the reaction's total from the view model, and a
 * click adds one reaction.
 */
public class LiveDetailReactionItemBindingImpl extends LiveDetailReactionItemBinding implements ClickHandler.Listener {

    public final View.OnClickListener mCallbackReact;

    public LiveDetailReactionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root container in slot 0 and the label in slot 1, with no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public LiveDetailReactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's reaction totals.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass attaches this listener rather than null;
        // it is built with this binding as its listener and source id 1.
        mCallbackReact = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((LiveDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask in executeBindings (0x1d, 0x12 and 0x10), so this one
            // bit makes the next pass run all three branches.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of local field 0 marks bit 0x1; any other id returns false and
        // schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDetailViewModel viewModel = this.viewModel;
        String title = this.title;
        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together, so a change of position alone (0x2) skips this
        // branch. If the title is missing from the map, summary is null and the label shows "0".
        if ((dirtyFlags & 0x1dL) != 0) {
            MutableLiveData<HashMap<String, LiveReactionSummary>> counts =
                    viewModel != null ? viewModel.getReactionCountsData() : null;
            updateLiveDataRegistration(0, counts);
            HashMap<String, LiveReactionSummary> countsValue = counts != null ? counts.getValue() : null;
            LiveReactionSummary summary = countsValue != null && title != null ? countsValue.get(title) : null;
            // String.valueOf turns the total into text, so setText is not given an int that would
            // be read as a resource id.
            this.label.setText(String.valueOf(summary != null ? summary.getTotal() : 0));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            Integer position = this.position;
            // A null position becomes 0, which clears the top drawable instead of leaving the
            // previous one.
            this.label.setCompoundDrawablesWithIntrinsicBounds(0, position != null ? position : 0, 0, 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation. The click handler reads viewModel and title when
            // the click happens, so later setter calls need no new listener.
            this.container.setOnClickListener(mCallbackReact);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LiveDetailViewModel viewModel = this.viewModel;
        String title = this.title;
        // The click does nothing until both the view model and the title are set; sourceId is not
        // checked.
        if (viewModel != null && title != null) {
            viewModel.addReaction(title);
        }
    }

    // Bit 0x1: reaction totals, 0x2: position, 0x4: title, 0x8: view model, 0x10: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
