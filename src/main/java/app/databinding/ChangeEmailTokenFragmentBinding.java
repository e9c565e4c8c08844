/*
 * Holds the views of the change-email token screen as final fields and inflates that screen's
 * layout. A subclass passes the views to the constructor, which stores each one after the base
 * ViewDataBinding is set up. Callers then use the fields to reach the token input, its error text,
 * the resend link and timer, and the confirm button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeEmailTokenFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final TextInputEditText confirmationTokenEdt;
    public final TextView confirmationTokenErrorMessage;
    public final TextInputLayout tokenLayout;
    public final TextView resendTokenBtn;
    public final ConstraintLayout container;
    public final TextView resendTokenTimer;
    public final MaterialButton confirmButton;

    /**
     * Several TextView parameters come in a row: title, confirmationTokenErrorMessage, resendTokenBtn and resendTokenTimer. Their order must
     * match the subclass.
     */
    public ChangeEmailTokenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView title, TextInputEditText confirmationTokenEdt, TextView confirmationTokenErrorMessage, TextInputLayout tokenLayout, TextView resendTokenBtn,
                                              ConstraintLayout container, TextView resendTokenTimer, MaterialButton confirmButton) {
        // Java requires the base constructor to run first. It keeps the binding component, root
        // view and local field count that later rebinding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.confirmationTokenEdt = confirmationTokenEdt;
        this.confirmationTokenErrorMessage = confirmationTokenErrorMessage;
        this.tokenLayout = tokenLayout;
        this.resendTokenBtn = resendTokenBtn;
        this.container = container;
        this.resendTokenTimer = resendTokenTimer;
        this.confirmButton = confirmButton;
    }

    public static ChangeEmailTokenFragmentBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument inflate with DataBindingUtil's default component, which is
        // null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeEmailTokenFragmentBinding inflate(LayoutInflater inflater,
                                                          Object component) {
        // The parent is null and attachToRoot is false, so the root gets no parent layout params
        // and the caller must place it. The cast holds only if this layout's binding is a subclass
        // of this type.
        return (ChangeEmailTokenFragmentBinding) ViewDataBinding.inflateInternal
                (inflater, br.com.velrerix.comuvidaplena.R.layout.change_email_token_fragment, null, false, component);
    }

}
