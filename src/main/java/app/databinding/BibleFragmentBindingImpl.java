/*
 * Binds a layout that has no variables. The root view tree is mapped into 16 slots, and the views
 * are handed to the superclass. One included toolbar layout is wired in as a child binding.
 * Lifecycle owner, invalidation, pending checks and executeBindings all forward to that child. A
 * dirty-flag field, guarded by the instance lock, records that a pass is due: a toolbar change
 * sets 0x1, a full invalidation sets 0x2, and executeBindings clears it.
 */
package app.databinding;

public class BibleFragmentBindingImpl extends BibleFragmentBinding {
    /**
     * The table is sized for the same 16 slots that mapBindings fills in the first constructor, so
     * the two counts have to agree.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    static {
        int[] includedIds =
            new int[]{2};

        // The include sits inside the view in slot 1, and its binding lands in slot 2. The
        // constructor casts slot 2 to the toolbar binding.
        includes.setIncludes(1, new String[]{"toolbar_with_inset_start"}, includedIds, new int[]{
                br.com.velrerix.comuvidaplena.R.layout.toolbar_with_inset_start});
    }
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Views that are found by id rather than by tag get fixed slots 3 to 15. Each slot must
        // match the cast at the same index in the constructor, or construction fails with a
        // ClassCastException.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.btnBookBible, 3);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.btnCapBible, 4);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.listVerse, 5);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.imgLeft, 6);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.imgRight, 7);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.bible_container_bible_version, 8);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.bible_txt_bible_version, 9);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.lnLoading, 10);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.fragment_home_bottom_navigation_bible_error_layout, 11);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.error_icon, 12);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.error_text, 13);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.error_subtext, 14);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.bible_fragment_loading_view, 15);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // variables
    public long dirtyFlags = -1L;

    public BibleFragmentBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 16, includes, viewIndexes));
    }

    public BibleFragmentBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        // The 1 is the number of observed local fields. The toolbar binding is field 0, which is
        // why onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1,
            (android.widget.FrameLayout) bindings[8],
            (android.widget.RelativeLayout) bindings[1],
            (android.widget.LinearLayout) bindings[15],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.ImageView) bindings[12],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[13],
            (android.widget.LinearLayout) bindings[11],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (android.widget.LinearLayout) bindings[10],
            (ToolbarWithInsetStartBinding) bindings[2]
        );
        // The tags only served to locate views during mapping, so they are cleared once the views
        // are held in fields.
        this.frame.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Registering the toolbar as a contained binding makes its changes arrive here through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2L, rather than OR-ing it in, replaces any pending bits with the single
            // full-rebind bit.
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the included toolbar still has work of its
        // own.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onToolbarBindingChanged((ToolbarWithInsetStartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty, with bit 0x1. Any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onToolbarBindingChanged(ToolbarWithInsetStartBinding object, int fieldId) {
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
            // With no variables there is nothing to compute from the flags, so they are reset, and
            // the toolbar then runs its own pending bindings.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
