/*
 * Gives typed access to a profile form with name, email and phone inputs, each a TextInputEditText
 * inside a TextInputLayout. It also holds a save button, error and notice texts, and two included
 * layouts held as nested bindings. There is no inflate method or view model here, so a subclass
 * supplies every reference through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileEmailAndPasswordBinding extends ViewDataBinding {

    /**
     * toolbarLayout and progressLayout are nested bindings of included layouts; getRoot on each
     * returns the included root view.
     */
    @NonNull
    public final LoadingViewBinding toolbarLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * The edit text holds the typed value; its TextInputLayout is the wrapper that can show a hint
     * or an error for it.
     */
    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ToolbarWithPaddingOnLeftBinding progressLayout;

    /**
     * Stores every reference unchanged in the final field of the same name.
     */
    public FragmentProfileEmailAndPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingViewBinding toolbarLayout,
                              ConstraintLayout formLayout, TextInputEditText nameInput, TextInputLayout nameInputLayout,
                              MaterialButton saveButton, TextInputEditText emailInput, TextInputLayout emailInputLayout,
                              TextView errorText, TextInputEditText phoneInput, TextInputLayout phoneInputLayout,
                              TextView noticeText, ToolbarWithPaddingOnLeftBinding progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.errorText = errorText;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.noticeText = noticeText;
        this.progressLayout = progressLayout;
    }

}
