/*
 * Fills the no-event message with the current label. setLabel or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, formats
 * the resource string with the label and passes the result to TextBindingAdapter.setTextIfChanged.
 * setVariable lets generic callers reach setLabel through variable id 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import br.com.velrerix.comuvidaplena.R;

/**
 * Shows the no-event message for a label. No observed fields, so onFieldChange always returns
 * false.
 */
public class EventCalendarViewEmptyListBindingImpl extends EventCalendarViewEmptyListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the label, 0x2 a full refresh; mask 0x3 covers both.
     */
    public long mDirtyFlags = -1L;

    public EventCalendarViewEmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the layout: slot 0 is the container and slot 1
        // the label view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EventCalendarViewEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: only setLabel or a full refresh triggers a pass.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.labelView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending label bit is replaced by the
                // full-refresh bit; executeBindings treats both the same way.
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
            return false;
        }
    }

    @Override
    public void setLabel(String Label) {
        // The label is stored before the bit is set, so a pass that sees 0x1 already reads the new
        // value.
        this.mLabel = Label;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        String labelViewResourcesGetStringLabel = null;

        // A null label is handed to String.format unchanged; the message is rebuilt whenever
        // either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                labelViewResourcesGetStringLabel = String.format(labelView.getResources().getString(R.string.event_calendar_no_event_registered), label);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setTextIfChanged(this.labelView, labelViewResourcesGetStringLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to tell the caller that this binding has no such variable; a
        // non-String value for id 10 throws ClassCastException.
        if (10 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
