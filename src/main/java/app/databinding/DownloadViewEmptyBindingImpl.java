/*
 * Binds one String title to the label TextView of a container layout that also holds an image,
 * writing the text through TextBindingAdapter. setTitle, or setVariable with id 22, stores the
 * value and sets bit 0x1, while invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the label when either
 * bit is set. The image view is mapped by id but is never bound.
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

public class DownloadViewEmptyBindingImpl extends ImageTextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 of the three-entry bindings array holds the image view, matched by id, while
        // slots 0 and 1 hold the container and the label.
        sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
    }

    public long mDirtyFlags = -1L;

    public DownloadViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DownloadViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((LinearLayout) (bindings[0])), ((AppCompatImageView) (bindings[2])), ((TextView) (bindings[1])));
        this.container.setTag(null);
        this.label.setTag(null);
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        java.lang.String title = this.mTitle;
        // Mask 0x3 covers both the setter bit and the invalidateAll bit, so a fresh binding with
        // flags 0x2 still writes the title, which is null if setTitle was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (22 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
