/*
 * Binds a schedule row whose time, subtitle and title texts come from one EventScheduleItemModel.
 * setModel stores the model, sets flag 0x1 and schedules a rebind, and invalidateAll sets flag
 * 0x2. executeBindings clears the flags under the lock. When either flag is set, it reads three
 * strings from the model and writes them into the three text views. With a null model, all three
 * strings stay null and the views are given null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

public class EventDetailTimeScheduleActionItemBindingImpl extends EventDetailTimeScheduleActionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup. All four views are found through binding tags, so the map is
        // null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
        /**
         * The three text views live in this class rather than the superclass. Their slots are 1, 2
         * and 3 in the mapped array.
         */
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView timeText;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView subtitleText;
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView titleText;

    public EventDetailTimeScheduleActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventDetailTimeScheduleActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is taken from its slot, and its tag is then cleared once it is found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag 0x2 makes the first pass read the model, whatever value it
                // holds.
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
    public void setModel(@Nullable EventScheduleItemModel Model) {
        // Property id 10 is the one that setVariable maps to the model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together, so a setModel made during the pass sets 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventScheduleItemModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelFormattedRangeAndroidContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model skips every read, leaving all three strings null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.getFormattedRange(getRoot().getContext())
                    modelFormattedRangeAndroidContent = model.getFormattedRange(getRoot().getContext());
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }
        }
        // This uses the same mask as the read block, so the views are written exactly when the
        // strings were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.timeText, modelFormattedRangeAndroidContent);
            TextBindingAdapter.setText(this.subtitleText, modelSubtitle);
            TextBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 10 selects the model, and any other id is refused.
        if (10 == variableId) {
            setModel((EventScheduleItemModel) variable);
            return true;
        }
        return false;
    }
}
