/*
 * Holds a payment screen's views: pay and cancel buttons, a title, a subtitle and a container,
 * plus a PaymentViewModel. The constructor stores the views. payButton and cancelButton share a
 * type, so argument order alone decides which is which. setViewModel is abstract, and mViewModel
 * starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentnewCreditCardSuccessFragmentBinding extends ViewDataBinding {
    public final MaterialButton payButton;
    public final TextView title;
    public final TextView subtitle;
    public final MaterialButton cancelButton;
    public final LinearLayout container;
    public PaymentViewModel mViewModel;

    public PaymentnewCreditCardSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialButton payButton, TextView title, TextView subtitle, MaterialButton cancelButton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.title = title;
        this.subtitle = subtitle;
        this.cancelButton = cancelButton;
        this.container = container;
    }

    public abstract void setViewModel(PaymentViewModel ViewModel);

}
