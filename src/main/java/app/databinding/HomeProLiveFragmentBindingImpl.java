/*
 * Gives typed access to a root LinearLayout, a toolbar and a fragment container, with no
 * variables, includes or observed fields, so a binding pass only resets the dirty flag.
 */
package app.databinding;

public class HomeProLiveFragmentBindingImpl extends HomeProLiveFragmentBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        // The toolbar and the fragment container are found by id in slots 1 and 2. The root, slot
        // 0, is found by its tag.
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.toolbar, 1);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.home_pro_live_container, 2);
    }
    public long dirtyFlags = -1L;

    public HomeProLiveFragmentBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    public HomeProLiveFragmentBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[0],
            (androidx.fragment.app.FragmentContainerView) bindings[2],
            (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit this binding uses. It marks a pass as due until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
