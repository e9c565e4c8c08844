/*
 * Holds the views of one ticket's card in the purchase info step, plus a model slot, and inflates
 * its layout through the data binding library. Subclasses receive the views through the
 * constructor and implement setModel, which fills the card's title, order description and
 * user-data button from an EventTicketPurchaseModel. Callers inflate first, then set the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base of a ticket's card in the purchase's info step (event_ticket_purchase_info_fields_custom_view):
 * title, order description, the "fill with my data" button and the fields' container.
 */
public abstract class EventTicketPurchaseInfoFieldsCustomViewBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final AppCompatTextView titleText;

    public final LinearLayout fieldsContent;

    public final MaterialButton fillUserDataButton;

    public final AppCompatTextView orderDescriptionText;

    /**
     * Assigning this field directly bypasses setModel, so the card is not refreshed.
     */
    public EventTicketPurchaseModel model;

    public EventTicketPurchaseInfoFieldsCustomViewBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout, AppCompatTextView titleText, LinearLayout fieldsContent,
            MaterialButton fillUserDataButton, AppCompatTextView orderDescriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.fieldsContent = fieldsContent;
        this.fillUserDataButton = fillUserDataButton;
        this.orderDescriptionText = orderDescriptionText;
    }

    public abstract void setModel(EventTicketPurchaseModel model);

    /**
     * The data binding library picks the concrete class for this layout id; no
     * DataBindingComponent is passed, and the result is cast to this base type.
     */
    public static EventTicketPurchaseInfoFieldsCustomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EventTicketPurchaseInfoFieldsCustomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_custom_view, root, attachToRoot, null);
    }
}
