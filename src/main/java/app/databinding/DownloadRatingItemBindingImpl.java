/*
 * Binds a row with a container, a title text and an arrow image, driven by one String variable,
 * the label. setLabel stores the value, sets dirty flag 0x1 and schedules a rebind. invalidateAll
 * sets flag 0x2 instead. executeBindings takes and clears the flags under the lock, then writes
 * the label into the title when either flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.binding.TextBindingAdapter;

public class DownloadRatingItemBindingImpl extends DownloadRatingItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is looked up by id. The container (slot 0) and the title (slot 1) are
        // found through their binding tags, and the array has 3 slots.
        sViewsWithIds.put(R.id.download_rating_item_arrow, 2);
    }

    public DownloadRatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DownloadRatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        // The title's tag is cleared because the title is one of the views found by tag.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind; it is not tied to any variable.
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
    public void setLabel(@Nullable java.lang.String Label) {
        // The label is stored before the flag is set, so a pass triggered by this flag reads the
        // new value. Property id 16 is the same id that setVariable accepts for the label.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Reading and clearing under the lock means that a setLabel racing with this pass sets
            // a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // Mask 0x3 covers both the label flag and the full-rebind flag. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title gets the current label
        // even if that is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.title, label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/

    /** The layout takes only the label variable. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable id 16 is the label, matching the property id sent in setLabel. Any other id
        // returns false.
        if (16 == variableId) {
            setLabel((java.lang.String) variable);
            return true;
        }
        return false;
    }
}
