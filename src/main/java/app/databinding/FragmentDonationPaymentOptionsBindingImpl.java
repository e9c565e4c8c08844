/*
 * Binds the donation payment-options screen to a DonationViewModel by observing three LiveData
 * values: the donation, the recurrence period and the payment type. Each change sets a bit in
 * mDirtyFlags, and executeBindings then writes only the views that depend on those bits. Bits 0x1,
 * 0x2 and 0x4 track the donation, period and payment-type LiveData, 0x10 marks a new view model,
 * and 0x20 marks a full refresh from invalidateAll; every update mask includes 0x10 and 0x20. Two
 * ClickHandler listeners call back into onClick with source ids 1 and 2, which select credit card
 * or billet on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.donation.PaymentTypeUI;
import br.com.velrerix.presentation.donation.options.DonationViewBindings;
import br.com.velrerix.presentation.donation.options.DonationViewModel;
import br.com.velrerix.presentation.donation.options.RecurrencePeriod;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentDonationPaymentOptionsBindingImpl extends FragmentDonationPaymentOptionsBinding
    implements ClickHandler.Listener {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no binding expression, mapped to slots 9 to 36 of the bindings
   * array; slots 0 to 8 hold the root and the views whose tags the constructor clears, which is
   * why the array has 37 slots.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootScrollView, 9);
    sViewsWithIds.put(R.id.rootLayout, 10);
    sViewsWithIds.put(R.id.backButton, 11);
    sViewsWithIds.put(R.id.donationValueLabel, 12);
    sViewsWithIds.put(R.id.recurrenceGroup, 13);
    sViewsWithIds.put(R.id.paymentTimeLabel, 14);
    sViewsWithIds.put(R.id.recurrenceRadioGroup, 15);
    sViewsWithIds.put(R.id.uniqueRadioButton, 16);
    sViewsWithIds.put(R.id.monthlyRadioButton, 17);
    sViewsWithIds.put(R.id.recurrenceDayGroup, 18);
    sViewsWithIds.put(R.id.recurrenceDayLabel, 19);
    sViewsWithIds.put(R.id.recurrenceDayRadioGroup, 20);
    sViewsWithIds.put(R.id.recurrenceFirstDayRadioButton, 21);
    sViewsWithIds.put(R.id.recurrenceSecondDayRadioButton, 22);
    sViewsWithIds.put(R.id.recurrenceThirdDayRadioButton, 23);
    sViewsWithIds.put(R.id.recurrenceFourthDayRadioButton, 24);
    sViewsWithIds.put(R.id.paymentMethodLabel, 25);
    sViewsWithIds.put(R.id.paymentMethodGroup, 26);
    sViewsWithIds.put(R.id.horizontalDivider, 27);
    sViewsWithIds.put(R.id.billetViewGroup, 28);
    sViewsWithIds.put(R.id.additionalInformationLabel, 29);
    sViewsWithIds.put(R.id.creditCardViewGroup, 30);
    sViewsWithIds.put(R.id.selectCardLabel, 31);
    sViewsWithIds.put(R.id.creditCardRecyclerView, 32);
    sViewsWithIds.put(R.id.installmentsLabel, 33);
    sViewsWithIds.put(R.id.installmentsTxtInputLayout, 34);
    sViewsWithIds.put(R.id.installmentesAutocompleteTxtView, 35);
    sViewsWithIds.put(R.id.finishPaymentButton, 36);
  }

  /**
   * Starts with every bit set; the setters and LiveData callbacks OR bits in, and executeBindings
   * clears them all at once, always under the lock on this.
   */
  public long mDirtyFlags = -1;
  @NonNull public final FrameLayout rootFrame;
  /**
   * Each is a ClickHandler that forwards to onClick with its source id, 1 for this card listener
   * and 2 for the billet one; each is assigned once in the constructor.
   */
  @Nullable public final android.view.View.OnClickListener cardClickListener;
  @Nullable public final android.view.View.OnClickListener billetClickListener;

  public FragmentDonationPaymentOptionsBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root and fills a 37-slot array, which the other
    // constructor casts into typed view fields.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a binding pass is still owed; the lock pairs with the writers in the
    // setters and change callbacks.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags instead of OR-ing into them, using the full-refresh bit. Since
      // 0x20 is in every mask that executeBindings tests, one pass refreshes every view and
      // re-registers all three LiveData.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
    // 0 is the donation, 1 the recurrence period and 2 the payment type. Any other id is ignored
    // and returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDonation((LiveData) object, fieldId);
      case 1:
        return onChangeViewModelPeriod((LiveData) object, fieldId);
      case 2:
        return onChangeViewModelPaymentType((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DonationViewModel ViewModel) {
    // Storing the model and setting 0x10 make the next pass re-read and re-register all three
    // LiveData from the new model, which may be null.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // The layout's one variable, the donation view model, under the id setViewModel notifies.
      if (variableId == 19) {
          setViewModel((DonationViewModel) variable);
          return true;
      }
      return false;
  }

  public final boolean onChangeViewModelDonation(
      LiveData ViewModelDonation, int fieldId) {
    // Only field id 0 counts as a value change. Returning true lets the base class schedule a
    // rebind; returning false leaves the flags untouched.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelPaymentType(
      LiveData ViewModelPaymentType, int fieldId) {
    // Same rule as the donation callback, but recorded in bit 0x4. This refreshes only the
    // payment-method text and the installments visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelPeriod(
      LiveData ViewModelPeriod, int fieldId) {
    // Bit 0x2 falls only inside the 0x37 mask, so a period change alone refreshes just the
    // installments visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // The source ids come from the ClickHandler instances built in the constructor. If no view
    // model is set, the click is dropped.
    switch (sourceId) {
      case 1:
        {
          final DonationViewModel viewModel = this.mViewModel;
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            viewModel.selectPaymentType(PaymentTypeUI.CREDIT_CARD);
          }
          break;
        }
      case 2:
        {
          final DonationViewModel viewModel = this.mViewModel;
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            viewModel.selectPaymentType(PaymentTypeUI.BILLET);
          }
          break;
        }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final DonationViewModel viewModel = this.mViewModel;
    int viewModelDonationGetInstallments = 0;
    java.lang.String viewModelDonationGetName = null;
    // 0x37 covers every bit, so the LiveData are read whenever anything is dirty; the narrower
    // masks below decide which views are written.
    long dirtyFlagsAndViewModelDonation = dirtyFlags & 0x37L;
    br.com.velrerix.presentation.donation.options.RecurrencePeriod viewModelPeriodGetValue;
    br.com.velrerix.presentation.donation.PaymentTypeUI viewModelPaymentTypeGetValue;
    java.lang.String viewModelDonationValueLabel;
    if (dirtyFlagsAndViewModelDonation != 0) {
      LiveData viewModelDonation;
      LiveData viewModelPeriod;
      LiveData viewModelPaymentType;
      if (viewModel != null) {
        viewModelDonation = viewModel.getDonationDomain();
        viewModelPeriod = viewModel.getRecurrencePeriod();
        viewModelPaymentType = viewModel.getPaymentType();
      } else {
        viewModelPaymentType = null;
        viewModelDonation = null;
        viewModelPeriod = null;
      }
      // Each registration switches the observer to the LiveData now in that slot, or drops it when
      // the value is null, so a replaced view model stops feeding this binding.
      updateLiveDataRegistration(0, viewModelDonation);
      updateLiveDataRegistration(1, viewModelPeriod);
      updateLiveDataRegistration(2, viewModelPaymentType);

      DonationViewModel.DonationDomain viewModelDonationGetValue;
      if (viewModelDonation != null) {
        viewModelDonationGetValue = (DonationViewModel.DonationDomain) viewModelDonation.getValue();
      } else {
        viewModelDonationGetValue = null;
      }
      viewModelPeriodGetValue =
          viewModelPeriod != null ? (RecurrencePeriod) viewModelPeriod.getValue() : null;
      if (viewModelPaymentType != null) {
        viewModelPaymentTypeGetValue = (PaymentTypeUI) viewModelPaymentType.getValue();
      } else {
        viewModelPaymentTypeGetValue = null;
      }

      // 0x31 is the donation bit plus the view-model and full-refresh bits; the label text is
      // built only when one of these is set.
      if ((dirtyFlags & 0x31L) != 0) {
        double viewModelDonationValue;
        if (viewModelDonationGetValue != null) {
          viewModelDonationGetName = viewModelDonationGetValue.getName();
          viewModelDonationValue = viewModelDonationGetValue.getValue();
        } else {
          viewModelDonationValue = 0.0;
        }
        // Formats with two decimals in the default locale; for example, 25.5 gives R$25.50 under
        // an English locale. With no donation, the value falls back to 0.0 and the name stays
        // null.
        viewModelDonationValueLabel = String.format("R$%.2f", viewModelDonationValue);
      } else {
        viewModelDonationValueLabel = null;
      }
      // Installments stay 0 when there is no donation value, and that 0 is what
      // setInstallmentsVisibility receives.
      if (viewModelDonationGetValue != null) {
        viewModelDonationGetInstallments = viewModelDonationGetValue.getInstallments();
      }
    } else {
      viewModelPaymentTypeGetValue = null;
      viewModelPeriodGetValue = null;
      viewModelDonationValueLabel = null;
    }
    // This setup runs only on a full refresh, because the listeners, icons and input settings here
    // take no view-model values; later passes skip it.
    if ((dirtyFlags & 0x20L) != 0) {

      this.continueButton.setOnClickListener(billetClickListener);
      BindingAdapters.setIconResource(continueButton, R.drawable.ic_payment_billet);
      BindingAdapters.setInputFlag(
          amountInput,
          true);
      DonationViewBindings.fillCpfFromUser(amountLayout, true);
      this.donateButton.setOnClickListener(cardClickListener);
      BindingAdapters.setIconResource(donateButton, R.drawable.ic_menu_card);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextBindingAdapter.setText(this.customLabel, viewModelDonationGetName);
      TextBindingAdapter.setText(this.messageText, viewModelDonationValueLabel);
    }
    if (dirtyFlagsAndViewModelDonation != 0) {

      // Visibility of nameGroup depends on installments, payment type and period together, so it
      // runs on any dirty bit. Nulls pass through when the view model or a LiveData value is
      // missing.
      DonationViewBindings.setInstallmentsVisibility(nameGroup, viewModelDonationGetInstallments, viewModelPaymentTypeGetValue, viewModelPeriodGetValue);
    }
    // 0x34 is the payment-type bit plus the view-model and full-refresh bits, so a change to only
    // the period or the donation leaves this text as it is.
    if ((dirtyFlags & 0x34L) != 0) {

      DonationViewBindings.setPaymentMethodText(firstOptionLabel, viewModelPaymentTypeGetValue);
    }
  }

  public FragmentDonationPaymentOptionsBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 3 is the number of local observable fields, one per LiveData slot. The array indices
    // follow the id map, so for example slot 11 holds the view with id backButton.
    super(
        bindingComponent,
        root,
        3,
        (TextView) bindings[29],
        (ImageView) bindings[11],
        (MaterialButton) bindings[5],
        (Group) bindings[28],
        (TextInputEditText) bindings[7],
        (TextInputLayout) bindings[6],
        (MaterialButton) bindings[4],
        (PowerfulRecyclerView) bindings[32],
        (Group) bindings[30],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[12],
        (MaterialButton) bindings[36],
        (Barrier) bindings[27],
        (AutoCompleteTextView) bindings[35],
        (TextView) bindings[33],
        (TextInputLayout) bindings[34],
        (Group) bindings[8],
        (RadioButton) bindings[17],
        (TextView) bindings[3],
        (LinearLayout) bindings[26],
        (TextView) bindings[25],
        (TextView) bindings[14],
        (Group) bindings[18],
        (TextView) bindings[19],
        (RadioGroup) bindings[20],
        (RadioButton) bindings[21],
        (RadioButton) bindings[24],
        (Group) bindings[13],
        (RadioGroup) bindings[15],
        (RadioButton) bindings[22],
        (RadioButton) bindings[23],
        (ConstraintLayout) bindings[10],
        (NestedScrollView) bindings[9],
        (TextView) bindings[31],
        (RadioButton) bindings[16]);
    // These tags serve only to locate views during mapping, so they are cleared here. setRootTag
    // then stores this binding on root so it can be looked up from the view.
    this.continueButton.setTag(null);
    this.amountInput.setTag(null);
    this.amountLayout.setTag(null);
    this.donateButton.setTag(null);
    this.customLabel.setTag(null);
    this.messageText.setTag(null);
    this.nameGroup.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.firstOptionLabel.setTag(null);
    setRootTag(root);
    // The listeners are built before invalidateAll schedules the first pass, which attaches them
    // in its full-refresh branch.
    cardClickListener = new ClickHandler(this, 1);
    billetClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }
}
