/*
 * Binds one String variable, text, into a TextView inside a LinearLayout root. setText sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under the lock and applies the
 * text when either bit was set.
 */
package app.databinding;

public class EventViewEmptySimpleBindingImpl extends EventViewEmptySimpleBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIndexes = null;
    public long dirtyFlags = -1L;

    public EventViewEmptySimpleBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        // Both views are tagged in the layout, so the two slots come from tags and no id table is
        // needed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 2, includes, viewIndexes));
    }

    public EventViewEmptySimpleBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.LinearLayout) bindings[0]
        );
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public void setText(String text) {

        // 22 is the same id that setVariable accepts for this variable.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // 0x3 covers a new text and a full rebind. A null text is passed on unchanged to
        // TextBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.TextBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A non-String value fails the cast with a ClassCastException, and null clears the text.
        if (22 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
