/*
 * Binds a ticket purchase fields layout (title, a linear layout of fields, a total and a purchase
 * button) and the purchase model it shows. Static factories inflate
 * R.layout.event_ticket_purchase_info_fields_custom_view under a caller-given parent, after which
 * the model is supplied through setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseFieldsBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatTextView titleText;

    public final LinearLayout fieldsLayout;

    public final MaterialButton purchaseButton;

    public final AppCompatTextView totalText;

    /**
     * Null until something assigns it; setModel is the entry point callers use to provide it.
     */
    public EventTicketPurchaseModel mModel;

    public EventTicketPurchaseFieldsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout container, AppCompatTextView titleText, LinearLayout fieldsLayout,
            MaterialButton purchaseButton, AppCompatTextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.fieldsLayout = fieldsLayout;
        this.purchaseButton = purchaseButton;
        this.totalText = totalText;
    }

    /**
     * Falls back to the default binding component, which is null unless one was installed.
     */
    public static EventTicketPurchaseFieldsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a parent: with attachToRoot false the parent only supplies LayoutParams for the root,
     * and with true the root is added to it at once. The binding is returned either way.
     */
    public static EventTicketPurchaseFieldsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EventTicketPurchaseFieldsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_custom_view, root, attachToRoot, component);
    }

    public abstract void setModel(EventTicketPurchaseModel model);
}
