/*
 * Binds the news fragment layout: the root ConstraintLayout, two error TextViews, a category
 * filter, a recycler and an included view_load layout held as headerInclude. The layout has no
 * variables. Its one observed field is the include, and invalidation, pending checks and binding
 * passes are all forwarded to that include after this binding's own flag work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the view_load include, and 2 to 5 the views found by id
        // below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root (parent index 0), and its binding is stored in
        // slot 1.
        includes.setIncludes(0,
                new String[] {"view_load"},
                new int[] {1},
                new int[] {R.layout.view_load});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.filter_news, 2);
        viewsWithIds.put(R.id.filter_error, 3);
        viewsWithIds.put(R.id.filter_error_try_again, 4);
        viewsWithIds.put(R.id.rcv_news, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; id 0 is the include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (br.com.velrerix.presentation.base.components.CategoryButtonView) bindings[2]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[5]
            , (ViewLoadBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a child binding so its own bindings run through this one.
        setContainedBinding(headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; the include is invalidated as well so its whole
                // tree rebinds.
                mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here even when this binding's own
        // flags are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((ViewLoadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadState(ViewLoadBinding LoadState, int fieldId) {
        // Only fieldId 0, a change to the whole include, sets bit 0x1; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include is always run, whichever bits were set, since this binding has no
        // expressions of its own.
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
