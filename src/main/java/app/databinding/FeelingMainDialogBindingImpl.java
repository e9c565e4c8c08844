/*
 * Gives the feelings dialog its views: a close icon, title, list, error text, send button and
 * loading indicator. They are located by resource id into slots 1 to 6 of a 7-slot array, with the
 * tagged root in slot 0. No variables are declared and no fields are observed, so the binding
 * holds references and never pushes data into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class FeelingMainDialogBindingImpl extends FeelingMainDialogBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feeling_main_dialog_close, 1);
        sViewsWithIds.put(R.id.feeling_main_dialog_title, 2);
        sViewsWithIds.put(R.id.feeling_main_dialog_feelings_list, 3);
        sViewsWithIds.put(R.id.feeling_main_dialog_error_text, 4);
        sViewsWithIds.put(R.id.feeling_main_dialog_send_button, 5);
        sViewsWithIds.put(R.id.feeling_main_dialog_loading_icon, 6);
    }
    
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public FeelingMainDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FeelingMainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The six views are passed in the superclass's order, which differs
        // from slot order: for example, the error text is slot 4 but the second argument.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit only marks pending work; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Refuses every id because the layout declares no variables. The false return tells the caller
     * that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
