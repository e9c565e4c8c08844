/*
 * Holds a donation amount screen: a title, a subtitle, an amount field inside its TextInputLayout,
 * a button and a container, plus a DonationViewModel. The constructor stores the six views.
 * setViewModel is abstract, so a concrete subclass decides how the view model is kept and applied.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDonationValueBinding extends ViewDataBinding {
    /**
     * Public and non-final, unlike the views. It is null until assigned.
     */
    public DonationViewModel mViewModel;
    public final MaterialButton button;
    public final TextView title;
    public final ConstraintLayout container;
    public final TextView subtitle;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;

    /**
     * title and subtitle are both TextViews and are told apart only by position.
     */
    public FragmentDonationValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton button, TextView title, ConstraintLayout container, TextView subtitle,
                                  TextInputEditText amountInput, TextInputLayout amountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
    }

    public abstract void setViewModel(DonationViewModel ViewModel);

}
