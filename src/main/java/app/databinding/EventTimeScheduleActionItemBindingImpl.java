/*
 * Binds one EventScheduleItemModel to a schedule action row, showing the model's time range in
 * titleText and its title in subtitleText. setAction, or setVariable with id 10, stores the model
 * and sets flag 0x1, while invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * takes and clears the flags under the lock, then reads both strings and writes them when either
 * bit is set. A null model writes null to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

public class EventTimeScheduleActionItemBindingImpl extends EventTimeScheduleActionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The content layout is found by id and placed in slot 3, which is passed to the
        // superclass, while slots 0 to 2 are kept as fields declared here.
        sViewsWithIds.put(R.id.event_time_schedule_action_item_content, 3);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2, so the
     * first pass writes both texts.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public EventTimeScheduleActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EventTimeScheduleActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((android.widget.LinearLayout) (bindings[3])));
        // These fields are final, so each must be assigned exactly once in this constructor, and
        // all of them are set before invalidateAll runs.
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.titleText = ((androidx.appcompat.widget.AppCompatTextView) (bindings[1]));
        this.titleText.setTag(null);
        this.subtitleText = ((androidx.appcompat.widget.AppCompatTextView) (bindings[2]));
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setAction(br.com.velrerix.presentation.event.model.EventScheduleItemModel Action) {
        this.mAction = Action;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings default to null, so a null action passes null to both views.
        java.lang.String action$displayTime = null;
        br.com.velrerix.presentation.event.model.EventScheduleItemModel action = this.mAction;
        java.lang.String actionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (action != null) {
                    // read action.getTimeRange()
                    action$displayTime = action.getTimeRange();
                    // read action.getTitle()
                    actionTitle = action.getTitle();
                }
        }
        // The same 0x3 mask guards both the reading and the writing, so a pass with neither flag
        // set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, action$displayTime);
            TextBindingAdapter.setText(this.subtitleText, actionTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 10 is the only variable accepted; any other id returns false.
        if (10 == variableId) {
            setAction((br.com.velrerix.presentation.event.model.EventScheduleItemModel) variable);
            return true;
        }
        return false;
    }
}
