/*
 * Fills an event calendar card from a TransactionDetailModel: the number goes to dateText, the
 * prefix to timeText and the name to title. setEvent stores the model and sets a dirty bit.
 * executeBindings then reads the three strings and writes them to the views whenever the event or
 * a full rebind is pending. Nothing is observed, so the views change only when setEvent or
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import br.com.velrerix.presentation.event.model.TransactionDetailModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventCalendarItemBindingImpl extends EventCalendarItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id map: all four slots (card, two text views and title) are views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final MaterialCardView card;

    public final AppCompatTextView title;

    /**
     * Bits: 0x1 is the event and 0x2 is a full rebind.
     */
    public long mDirtyFlags = -1L;

    public EventCalendarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventCalendarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        super.dateText.setTag(null);
        super.timeText.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEvent(TransactionDetailModel Event) {
        // Sets 0x1; the 10 passed to notifyPropertyChanged is the same id that setVariable
        // accepts.
        this.event = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventName = null;
        br.com.velrerix.presentation.event.model.TransactionDetailModel event = this.event;
        java.lang.String eventNumber = null;
        java.lang.String eventPrefix = null;

        // 0x3 means the event changed or a full rebind is pending. With a null event all three
        // strings stay null, so the texts are set to null and values from an earlier event are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.name
                    eventName = event.getName();
                    // read event.prefix
                    eventPrefix = event.getPrefix();
                    // read event.number
                    eventNumber = event.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The number goes to dateText and the prefix to timeText, the reverse of what those
            // names suggest; keep this pairing when changing the layout.
            TextViewBindingAdapter.setText(this.dateText, eventNumber);
            TextViewBindingAdapter.setText(this.timeText, eventPrefix);
            TextViewBindingAdapter.setText(this.title, eventName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 10 is accepted; any other id returns false and nothing is set.
        if (10 == variableId) {
            setEvent((TransactionDetailModel) variable);
            return true;
        }
        return false;
    }
}
