/*
 * Binds a schedule day model to a row whose title shows the day's date. The recycler view and
 * see-more view are exposed through the base class but not bound here. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings consumes the bits and,
 * when either is set, writes the date through the text adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingAdapter;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventScheduleDayModel;

public class EventTimeScheduleDayItemBindingImpl extends EventTimeScheduleDayItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 follows setModel and bit 0x2 follows a full invalidation. The constructor's
     * invalidateAll overwrites the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout dayItemLayout;
    @NonNull
    public final AppCompatTextView dayTitle;

    static {
        // Slots 2 and 3 are located by id. The root at 0 and the title at 1 are located by binding
        // tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.event_time_scheduler_day_item_recycler_view, 2);
        sViewsWithIds.put(R.id.event_time_scheduler_day_item_see_more, 3);
    }

    public EventTimeScheduleDayItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventTimeScheduleDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.dayItemLayout = (LinearLayout) bindings[0];
        this.dayItemLayout.setTag(null);
        this.dayTitle = (AppCompatTextView) bindings[1];
        this.dayTitle.setTag(null);
        setRootTag(root);
        // Marks the variable values have changed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable EventScheduleDayModel day) {
        // Stores the value before flagging it, so the pass triggered by the rebind request reads
        // the new model.
        this.mModel = day;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and resets them under the lock, so a setModel during the
        // pass leaves a bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        EventScheduleDayModel day = this.mModel;
        // day.getDate()
        String dayGetDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null day leaves the date null, and that null is still passed to the text
                // adapter.
                if (day != null) {
                    // read day.getDate()
                    dayGetDate = day.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.dayTitle, dayGetDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted. The cast throws ClassCastException if the value is not a
        // schedule day model.
        if (10 == variableId) {
            setModel((EventScheduleDayModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
