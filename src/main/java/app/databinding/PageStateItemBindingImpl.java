/*
 * Holds the views of a page state item, with nothing bound by expression: a loading progress bar,
 * a title and a retry button inside a linear layout root. The constructor maps four slots and
 * calls invalidateAll. Its single bit is cleared by the next executeBindings without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public class PageStateItemBindingImpl extends PageStateItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.pgbLoading, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.btnRetry, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PageStateItemBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the root layout; the progress bar, title and retry button take slots 1, 2 and
        // 3, as the map above assigns.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewIdMap));
    }
    public PageStateItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The views are passed in the order the superclass constructor declares them, retry button
        // first, so the indexes do not run in sequence.
        super(component, root, 0
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After executeBindings resets the flags, this returns false until invalidateAll sets
            // bit 1 again; there are no fields whose changes could set it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the first pass only; executeBindings() just clears it.
            dirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
