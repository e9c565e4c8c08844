/*
 * Binds a downloads screen whose root includes download_home_fragment and whose toolbar has an id.
 * It has no variables or expressions of its own, so its work is passing invalidation,
 * pending-state checks and binding execution on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class HomeProDownloadsFragmentBindingImpl extends HomeProDownloadsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits at root index 0, and its binding goes in slot 1; the toolbar is in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"download_home_fragment"}, new int[]{1}, new int[]{R.layout.download_home_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public long mDirtyFlags;

    public HomeProDownloadsFragmentBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeProDownloadsFragmentBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The single observable field is the included binding, which is reported as local field 0.
        super(DataBindingComponent, root, 1, (DownloadHomeFragmentBinding) bindings[1], (LinearLayout) bindings[0], (Toolbar) bindings[2]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.contentBinding);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit, and 0x1 comes from a change in the include. Neither
            // bit is read, because the only work is the include's.
            mDirtyFlags = 2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((DownloadHomeFragmentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true for fieldId 0 schedules a rebind, and that rebind in turn runs the include.
     */
    public final boolean onChangeIncludedLayout(DownloadHomeFragmentBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions here, so the bits are only cleared before the include is run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }
}
