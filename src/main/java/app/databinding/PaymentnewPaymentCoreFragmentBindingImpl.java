/*
 * Locates the views of an inflated payment form layout and hands them to its generated base class,
 * then keeps a view model reference without pushing any value into the views. Construction runs
 * mapBindings to fill a 55-slot array, with slot 0 as the root and slots 1 to 54 as the id-mapped
 * views from the static table, and passes those slots in order to the base constructor. A
 * dirty-flag word, guarded by the binding's own lock, records that a rebind was asked for.
 * invalidateAll and setViewModel set bits in it and request a rebind, while executeBindings only
 * clears the word. With zero observed fields, onFieldChange never schedules work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout paymentnew_payment_core_fragment, the payment-form page of the payment sheet
 * (included by paymentnew_payment_fragment). The root is slot 0; every view of the base is found by
 * its id. The layout binds no expressions: the sheet drives the form itself, so this binding only
 * keeps the view model it is handed.
 */
public class PaymentnewPaymentCoreFragmentBindingImpl extends PaymentnewPaymentCoreFragmentBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no included
   * slots to fill.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. The slots 1 to 54 here must match the
   * indexes cast in the second constructor, or a view goes to the wrong base field or fails its
   * cast.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.payment_core_back, 1);
    sViewsWithIds.put(R.id.payment_card_form, 2);
    sViewsWithIds.put(R.id.payment_core_scroll, 3);
    sViewsWithIds.put(R.id.payment_card_add, 4);
    sViewsWithIds.put(R.id.payment_confirm, 5);
    sViewsWithIds.put(R.id.payment_core_installments, 6);
    sViewsWithIds.put(R.id.payment_core_card_view, 7);
    sViewsWithIds.put(R.id.payment_core_methods, 8);
    sViewsWithIds.put(R.id.payment_core_summary, 9);
    sViewsWithIds.put(R.id.payment_core_total, 10);
    sViewsWithIds.put(R.id.payment_core_subtotal, 11);
    sViewsWithIds.put(R.id.payment_core_pay_card, 12);
    sViewsWithIds.put(R.id.payment_core_pay_pix, 13);
    sViewsWithIds.put(R.id.payment_core_pay_billet, 14);
    sViewsWithIds.put(R.id.payment_core_pix_icon, 15);
    sViewsWithIds.put(R.id.payment_core_card_icon, 16);
    sViewsWithIds.put(R.id.payment_core_billet_icon, 17);
    sViewsWithIds.put(R.id.payment_card_number, 18);
    sViewsWithIds.put(R.id.payment_card_name, 19);
    sViewsWithIds.put(R.id.payment_core_card_number_layout, 20);
    sViewsWithIds.put(R.id.payment_core_card_name_layout, 21);
    sViewsWithIds.put(R.id.payment_core_expiration_layout, 22);
    sViewsWithIds.put(R.id.payment_core_installments_dropdown, 23);
    sViewsWithIds.put(R.id.payment_core_installments_label, 24);
    sViewsWithIds.put(R.id.payment_core_cvv_layout, 25);
    sViewsWithIds.put(R.id.payment_core_cvv_error, 26);
    sViewsWithIds.put(R.id.payment_core_installments_list, 27);
    sViewsWithIds.put(R.id.payment_core_close, 28);
    sViewsWithIds.put(R.id.payment_core_card_form_container, 29);
    sViewsWithIds.put(R.id.payment_core_expiration_text, 30);
    sViewsWithIds.put(R.id.payment_core_cvv_text, 31);
    sViewsWithIds.put(R.id.payment_core_pix, 32);
    sViewsWithIds.put(R.id.payment_core_pix_text, 33);
    sViewsWithIds.put(R.id.payment_core_billet, 34);
    sViewsWithIds.put(R.id.payment_core_billet_text, 35);
    sViewsWithIds.put(R.id.payment_core_finish, 36);
    sViewsWithIds.put(R.id.payment_core_loading, 37);
    sViewsWithIds.put(R.id.payment_core_success, 38);
    sViewsWithIds.put(R.id.payment_method_card, 39);
    sViewsWithIds.put(R.id.payment_core_credit_label, 40);
    sViewsWithIds.put(R.id.payment_method_pix, 41);
    sViewsWithIds.put(R.id.payment_methods, 42);
    sViewsWithIds.put(R.id.payment_method_billet, 43);
    sViewsWithIds.put(R.id.payment_core_radio_debit, 44);
    sViewsWithIds.put(R.id.payment_core_debit_label, 45);
    sViewsWithIds.put(R.id.payment_core_radio_installment, 46);
    sViewsWithIds.put(R.id.payment_core_installment_group, 47);
    sViewsWithIds.put(R.id.payment_core_radio_single, 48);
    sViewsWithIds.put(R.id.payment_core_summary_container, 49);
    sViewsWithIds.put(R.id.payment_core_summary_title, 50);
    sViewsWithIds.put(R.id.payment_core_summary_amount, 51);
    sViewsWithIds.put(R.id.payment_core_summary_fee, 52);
    sViewsWithIds.put(R.id.payment_core_summary_total, 53);
    sViewsWithIds.put(R.id.payment_core_summary_note, 54);
  }

  /**
   * Root view taken from slot 0. It has no entry in the id table, so it is held here rather than
   * in a base field.
   */
  public final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so a pending-bindings check reports true even before the
   * constructor's invalidateAll replaces the word with 0x2.
   */
  public long mDirtyFlags = -1L;

  public PaymentnewPaymentCoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 55 is the slot count: the root plus the 54 table entries. It must stay above the highest
    // slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }

  public PaymentnewPaymentCoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange always returning
    // false. Views are passed in slot order 1 to 54. Many share a type such as TextView or
    // MaterialButton, so a swapped slot still compiles and puts the wrong view in a field.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[3]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[5]
        , (LinearLayout) bindings[6]
        , (CreditCardView) bindings[7]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[14]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[17]
        , (TextInputEditText) bindings[18]
        , (TextInputEditText) bindings[19]
        , (TextInputLayout) bindings[20]
        , (TextInputLayout) bindings[21]
        , (LinearLayoutCompat) bindings[22]
        , (AutoCompleteTextView) bindings[23]
        , (TextView) bindings[24]
        , (TextInputLayout) bindings[25]
        , (TextView) bindings[26]
        , (RecyclerView) bindings[27]
        , (AppCompatImageView) bindings[28]
        , (ConstraintLayout) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (ConstraintLayout) bindings[32]
        , (TextView) bindings[33]
        , (ConstraintLayout) bindings[34]
        , (AppCompatTextView) bindings[35]
        , (MaterialButton) bindings[36]
        , (ConstraintLayout) bindings[37]
        , (ConstraintLayout) bindings[38]
        , (RadioButton) bindings[39]
        , (TextView) bindings[40]
        , (RadioButton) bindings[41]
        , (RadioGroup) bindings[42]
        , (RadioButton) bindings[43]
        , (RadioButton) bindings[44]
        , (TextView) bindings[45]
        , (RadioButton) bindings[46]
        , (RadioGroup) bindings[47]
        , (RadioButton) bindings[48]
        , (ConstraintLayout) bindings[49]
        , (TextView) bindings[50]
        , (AppCompatTextView) bindings[51]
        , (TextView) bindings[52]
        , (TextView) bindings[53]
        , (AppCompatTextView) bindings[54]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the inflated layout left on the root, after mapBindings has already read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Schedules the first rebind. Since executeBindings binds nothing, that rebind only clears the
    // flag word.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the whole word rather than OR-ing into it, so earlier bits, including the initial
      // -1, are dropped. 0x2 marks a full invalidation and stays separate from the view-model bit
      // 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings runs, and true again after each setViewModel
      // or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 23 is the view model's variable id, as in the other payment bindings.
    if (variableId == 23) {
      // A variable that is not a PaymentViewModel throws ClassCastException here. A null passes
      // the cast and clears the stored model.
      setViewModel((PaymentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PaymentViewModel viewModel) {
    // Assigned outside the lock. Nothing in this class reads it back, so it is kept only for code
    // that holds the binding.
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll, so both reasons stay recorded until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 23 are notified before the rebind is requested.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are ever registered, so every change reports false and never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only clears the flags under the lock. No view is set from the view model, so a new model
      // leaves the screen as it was.
      mDirtyFlags = 0;
    }
  }
}
