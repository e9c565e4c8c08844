/*
 * Binding for one choices field of the ticket purchase info form: a label, a radio grid of
 * options, and a text input with its layout. Its single variable, the field choice model, is held
 * in mFieldChoice, and getFieldChoice returns it as is, null included. setFieldChoice is abstract
 * and left to the concrete subclass. The factories take a parent and attach flag so the view can
 * be built inside a form container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RadioGridGroup;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventTicketPurchaseInfoFieldsChoicesViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final RadioGridGroup choiceGroup;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Null until a field choice has been bound; getFieldChoice hands it back without any check.
   */
  public EventTicketInfoFieldChoiceModel mFieldChoice;

  /**
   * Returns whatever the field holds, so callers must handle null before a choice has been set.
   */
  public EventTicketInfoFieldChoiceModel getFieldChoice() {
    return mFieldChoice;
  }

  public EventTicketPurchaseInfoFieldsChoicesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView labelView, RadioGridGroup choiceGroup,
      TextInputEditText inputEdit, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.choiceGroup = choiceGroup;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public abstract void setFieldChoice(@Nullable EventTicketInfoFieldChoiceModel fieldChoice);

  @NonNull
  public static EventTicketPurchaseInfoFieldsChoicesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds only the default binding component.
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTicketPurchaseInfoFieldsChoicesViewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // With attachToParent true the root is added to the parent immediately; with false the parent
    // only shapes its layout params.
    return (EventTicketPurchaseInfoFieldsChoicesViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_choices_view, parent, attachToParent, _bindingComponent);
  }
}
