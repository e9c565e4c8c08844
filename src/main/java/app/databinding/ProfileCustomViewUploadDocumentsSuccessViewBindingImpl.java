/*
 * Renders one title string into titleText. setTitle and setVariable store the value in mTitle, set
 * dirty bit 1 and request a rebind. executeBindings then snapshots and clears the bits under a
 * lock and writes the stored title whenever bit 1 or the full-rebind bit 2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

/**
 * Binds a filter chip's title text. The close image is only exposed by id, with nothing bound to
 * it.
 */
public class ProfileCustomViewUploadDocumentsSuccessViewBindingImpl extends ProfileCustomViewUploadDocumentsSuccessViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        // Slot 2 is located by id; slots 0 and 1 are found through their binding tags.
        viewsWithIds.put(R.id.event_list_filter_selectable_close_image_view, 2);
    }
    /**
     * Bit 1 = title set, bit 2 = full rebind. Mask 3 updates the text on either.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat androidxAppcompatWidgetPopupMenu0;

    public ProfileCustomViewUploadDocumentsSuccessViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ProfileCustomViewUploadDocumentsSuccessViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (RoundCornerImageView)bindings[2], (TextView)bindings[1]);
        this.titleText.setTag((Object)null);
        this.androidxAppcompatWidgetPopupMenu0 = (LinearLayoutCompat)bindings[0];
        this.androidxAppcompatWidgetPopupMenu0.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 2, so the first pass writes the title even if setTitle was never called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so a setTitle arriving mid-pass sets bit 1 again
            // and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Example: setTitle("A") leaves flags at 1, and 1 & 3 is nonzero, so "A" is written; a
        // pass whose snapshot is 0 writes nothing.
        String title = super.mTitle;
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        super.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 22 is the generated BR id for title.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (22 == variableId) {
            setTitle((String) variable);
            return true;
        }
        // Other ids are rejected without changing any state.
        return false;
    }
}
