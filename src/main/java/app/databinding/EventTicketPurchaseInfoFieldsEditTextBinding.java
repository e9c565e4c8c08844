/*
 * Binds one text field row of a ticket purchase form, exposing the TextInputEditText, its
 * TextInputLayout and a nullable EventTicketInfoTextFieldModel. The model is changed only through
 * the abstract setModel and read back through getModel. The inflate pair supplies the default
 * component when none is given and delegates to inflateInternal with the
 * event_ticket_purchase_info_fields_edit_text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoTextFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventTicketPurchaseInfoFieldsEditTextBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final TextInputLayout textInputLayout;
    /**
     * The constructor leaves this field unset, so getModel returns null until a model is assigned.
     */
    @Nullable
    public  EventTicketInfoTextFieldModel model;

    public EventTicketInfoTextFieldModel getModel() {
        return model;
    }

    public EventTicketPurchaseInfoFieldsEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText textInput
        , TextInputLayout textInputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }
    /**
     * getModel reads only the public field, so it reflects a new model only if the implementing
     * subclass writes to that field.
     */
    public abstract void setModel(@Nullable EventTicketInfoTextFieldModel model);

    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static EventTicketPurchaseInfoFieldsEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding registered for this layout extends this class.
        // attachToRoot decides whether the new row is added to root at once or returned detached.
        return (EventTicketPurchaseInfoFieldsEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text, root, attachToRoot, component);
    }
}
