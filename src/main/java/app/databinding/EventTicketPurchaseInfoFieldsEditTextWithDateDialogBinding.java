/*
 * Binds a text input layout and its edit text for a date field on the ticket purchase form, plus a
 * DateFieldModel variable named ticketInfo. setTicketInfo is abstract and accepts null, and
 * mTicketInfo holds the current model. Inflation accepts a parent and an attach flag; the shorter
 * overload uses the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.DateFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final TextInputLayout inputLayout;
    // variables
    @Nullable
    public DateFieldModel mTicketInfo;

    /**
     * The edit text comes before its enclosing layout, the same order as the fields.
     */
    public EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputEditText
        , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }
    // setters
    public abstract void setTicketInfo(@Nullable DateFieldModel TicketInfo);

    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime choosing this type's subclass for this layout id.
        return (EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, root, attachToRoot, component);
    }
}
