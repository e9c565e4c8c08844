/*
 * Binds one String variable to the text view of a small layout that also holds an image. setText
 * stores the value, marks bit 0x1 and schedules a pass; invalidateAll marks 0x2. executeBindings
 * takes and clears the bits and applies the text when either is set, mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;

public class DownloadViewEmptySearchBindingImpl extends DownloadViewEmptySearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids
        sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
    }

    public DownloadViewEmptySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root container at 0, the text view at 1, found without an id, and the image
        // at 2, the only view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DownloadViewEmptySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only setText and invalidateAll can mark bits.
        return false;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 22 is the same variable id that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Example: after invalidateAll, flags are 0x2 and 0x2 & 0x3 is nonzero, so the current
        // text, even null, is pushed to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first pass
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (22 == variableId) {
            setText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }
}
