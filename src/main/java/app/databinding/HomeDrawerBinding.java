/*
 * Binds a drawer layout whose main content is an included home_content layout, held as
 * headerBinding. There are no variables. Invalidation, pending checks and execution are forwarded
 * to the included binding. Changes it reports set bit 0x1, a full invalidation sets 0x2, and
 * executeBindings only clears the flags before running the child.
 */
package app.databinding;

public class HomeDrawerBinding extends app.databinding.MainDrawerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    static {
        int[] includedIds =
            new int[]{1};

        // The include sits inside slot 0, the drawer layout, and its binding fills slot 1. The
        // navigation view is found by id in slot 2.
        includes.setIncludes(0, new String[]{"home_content"}, includedIds, new int[]{
                br.com.velrerix.comuvidaplena.R.layout.home_content});
    }
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.home_navigation_drawer_options, 2);
    }
    public long dirtyFlags = -1L;

    public HomeDrawerBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    public HomeDrawerBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        // The 1 observed field is the included binding, as field 0. It is cast to the concrete
        // HomeContentBindingImpl, so slot 1 must hold that class.
        super(bindingComponent, root, 1,
            (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
            (com.google.android.material.navigation.NavigationView) bindings[2],
            (HomeContentBindingImpl) bindings[1]
        );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2L replaces pending bits, and the child is invalidated as well.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onHeaderBindingChanged((HomeContentBindingImpl) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child sets bit 0x1. Other ids return false.
     */
    public final boolean onHeaderBindingChanged(HomeContentBindingImpl object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here depends on the flags, so they are reset and only the child's pending
            // bindings run.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
