/*
 * Declares the views and model slot shared by the phone-field binding. The edit text, its layout
 * and the country picker are fixed at construction, while the model lives in a public field that
 * setTicketInfo fills. Both inflate overloads end in inflateInternal with the international phone
 * layout. The shorter one supplies the default binding component, so callers without a component
 * take that path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.PhoneFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * A phone input with a country picker, bound to a PhoneFieldModel.
 */
public abstract class EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final CountryCodePicker countryPicker;

  /**
   * Starts null and stays null until setTicketInfo runs, so any code reading this field directly
   * must handle null.
   */
  @Bindable
  public PhoneFieldModel mTicketInfo;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the three views are kept in final
   * fields that are never reassigned.
   */
  public EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText phoneInput, TextInputLayout phoneLayout,
      CountryCodePicker countryPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.countryPicker = countryPicker;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setTicketInfo(@Nullable PhoneFieldModel ticketInfo);

  @NonNull
  public static EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, that is, whatever
    // DataBindingUtil.setDefaultComponent last set, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, root, attachToRoot, component);
  }
}
