/*
 * Binds a donation amount screen: an amount text field with its input layout, helper and error
 * texts, a row of value options, a confirm button and the payment view model. Every view reference
 * is final and set once in the constructor. The model comes later through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentnewPaymentDonationValueFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout amountContainer;

    public final View divider;

    public final TextView amountLabel;

    public final ConstraintLayout buttonLayout;

    public final MaterialButton confirmButton;

    public final TextInputEditText amountInput;

    /**
     * amountInput is a TextInputEditText and amountLayout a TextInputLayout; entered text is read
     * from the edit text, while the layout is where Material hint and error state are set.
     */
    public final TextInputLayout amountLayout;

    public final TextView helperText;

    public final TextView errorText;

    public final LinearLayout valuesLayout;

    /**
     * Null until something assigns it, so code reading it must allow for a missing model.
     */
    public PaymentViewModel mViewModel;

    /**
     * Arguments share types (two ConstraintLayouts and three TextViews), so a wrong order compiles
     * and binds the wrong view.
     */
    public PaymentnewPaymentDonationValueFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout amountContainer,
            View divider, TextView amountLabel, ConstraintLayout buttonLayout, MaterialButton confirmButton,
            TextInputEditText amountInput, TextInputLayout amountLayout, TextView helperText, TextView errorText,
            LinearLayout valuesLayout) {
        super(bindingComponent, root, localFieldCount);
        this.amountContainer = amountContainer;
        this.divider = divider;
        this.amountLabel = amountLabel;
        this.buttonLayout = buttonLayout;
        this.confirmButton = confirmButton;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.helperText = helperText;
        this.errorText = errorText;
        this.valuesLayout = valuesLayout;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);
}
