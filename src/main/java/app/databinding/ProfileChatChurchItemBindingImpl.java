/*
 * Binds a chat item whose ConstraintLayout root holds author, date and message TextViews mapped by
 * id, with no variables or observed fields. The constructor passes the three texts to the
 * superclass, keeps the root, clears its tag and schedules a pass. The pass binds nothing and only
 * resets the dirty flag, so the texts are filled outside this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class ProfileChatChurchItemBindingImpl extends ProfileChatChurchItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // Slots 1, 2 and 3 in this order are the author, date and message views; slot 0 is the
        // root.
        VIEWS_WITH_IDS.put(R.id.profile_chat_author, 1);
        VIEWS_WITH_IDS.put(R.id.profile_chat_date, 2);
        VIEWS_WITH_IDS.put(R.id.profile_chat_message, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout chatLayout;
    public long dirtyFlags = -1;

    public ProfileChatChurchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProfileChatChurchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; the texts go to the superclass in slot order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.chatLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.chatLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 and requests a pass, so the binding reports pending work until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag between the invalidating thread and the binding pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the layout binds no values.
            dirtyFlags = 0;
        }
    }
}
