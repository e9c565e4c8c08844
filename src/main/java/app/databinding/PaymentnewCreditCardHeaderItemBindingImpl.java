/*
 * Gives typed access to a card container, an add-card image and an error text under a root
 * LinearLayout, with no variables or observed fields, so binding passes just clear the dirty flag.
 */
package app.databinding;

public class PaymentnewCreditCardHeaderItemBindingImpl extends PaymentnewCreditCardHeaderItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block near the end of the class. Static initialization completes before
     * any constructor runs, so the table is ready when mapBindings reads it.
     */
    public static final android.util.SparseIntArray viewIndexes;
    //initView elements
    public final android.widget.LinearLayout rootLayout;
    //Common variables
    public long dirtyFlags = -1L;

    public PaymentnewCreditCardHeaderItemBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        // 4 slots: the root in slot 0, found by tag, and three views found by id in slots 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    public PaymentnewCreditCardHeaderItemBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (com.google.android.material.card.MaterialCardView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3]
        );
        //initView layout elements
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The superclass constructor takes only the three child views, so the root is kept in this
        // class's own field.
        this.rootLayout.setTag(null);
        setRootTag(root);

        //rebind dirty view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit, and it is set to request the first pass. executeBindings has
            // nothing to bind and only clears it.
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
    //init static view
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.cardContainer, 1);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.imgAddCard, 2);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.txtError, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
