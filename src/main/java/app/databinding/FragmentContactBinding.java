/*
 * Declares the abstract binding for the contact form, holding the send button, the two text fields
 * and the root coordinator layout as final fields set once in the constructor. Both inflate
 * overloads end in inflateInternal with the fragment_contact layout and the default binding
 * component, which builds the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import br.com.velrerix.comuvidaplena.R;

/**
 * Binding of fragment_contact: the subject and message fields and the send button of the contact
 * form.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    /** The message field. */
    @NonNull
    public final TextInputEditText nameInput;
    /** The subject field. */
    @NonNull
    public final TextInputEditText emailInput;
    /**
     * Root of the layout; the subclass clears its tag after construction.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * localFieldCount is the number of observed fields given to the base class; the contact
     * subclass passes 0 because it observes nothing.
     */
    protected FragmentContactBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput,
            CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and no parent layout parameters are
        // applied.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
