/*
 * Declares the binding type for a form screen with name, phone, email and birth-date inputs, a
 * country code picker, opt-in and terms checkboxes, a submit button, and a feedback panel with an
 * image and two buttons. The footer is held as a nested binding. The class stores the view
 * references that a concrete subclass passes to its constructor, along with the current view
 * model. Both inflate overloads create the layout without a parent, so callers must attach the
 * root themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class LiveDetailLordeViaFragmentBinding extends ViewDataBinding {
  /**
   * Starts null, and getViewModel returns it unchanged, so it holds only what the concrete
   * setViewModel stores.
   */
  public LiveDetailLordeViaViewModel mViewModel;

  public final TextInputEditText nameEditText;

  public final TextInputLayout nameLayout;

  public final CountryCodePicker countryCodePicker;

  public final TextInputEditText phoneEditText;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailLayout;

  /**
   * A ConstraintLayout that groups the feedback image and the two feedback buttons.
   */
  public final ConstraintLayout liveDetailLordeViaFeedback;

  public final AppCompatImageView liveDetailLordeViaFeedbackImage;

  public final MaterialButton acceptButton;

  public final MaterialButton liveDetailLordeViaFeedbackSecondaryAction;

  public final TextView messageText;

  public final MaterialCheckBox optInCheckBox;

  public final TextInputEditText birthDateEditText;

  public final TextInputLayout birthDateLayout;

  public final ScrollView liveDetailLordeViaScrollView;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public final MaterialCheckBox termsCheckBox;

  public final FrameLayout contentFrame;

  /**
   * Typed as another binding rather than a view, so the footer's own views are reached through
   * this object.
   */
  public final ViewLoadBinding footerBinding;

  public LiveDetailLordeViaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText nameEditText, TextInputLayout nameLayout,
      CountryCodePicker countryCodePicker, TextInputEditText phoneEditText,
      TextInputLayout phoneLayout, TextInputEditText emailEditText, TextInputLayout emailLayout,
      ConstraintLayout liveDetailLordeViaFeedback, AppCompatImageView liveDetailLordeViaFeedbackImage, MaterialButton acceptButton,
      MaterialButton liveDetailLordeViaFeedbackSecondaryAction, TextView messageText, MaterialCheckBox optInCheckBox,
      TextInputEditText birthDateEditText, TextInputLayout birthDateLayout, ScrollView liveDetailLordeViaScrollView,
      MaterialButton submitButton, TextView titleText, MaterialCheckBox termsCheckBox,
      FrameLayout contentFrame, ViewLoadBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.countryCodePicker = countryCodePicker;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.liveDetailLordeViaFeedback = liveDetailLordeViaFeedback;
    this.liveDetailLordeViaFeedbackImage = liveDetailLordeViaFeedbackImage;
    this.acceptButton = acceptButton;
    this.liveDetailLordeViaFeedbackSecondaryAction = liveDetailLordeViaFeedbackSecondaryAction;
    this.messageText = messageText;
    this.optInCheckBox = optInCheckBox;
    this.birthDateEditText = birthDateEditText;
    this.birthDateLayout = birthDateLayout;
    this.liveDetailLordeViaScrollView = liveDetailLordeViaScrollView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.termsCheckBox = termsCheckBox;
    this.contentFrame = contentFrame;
    this.footerBinding = footerBinding;
  }

  /**
   * Inflates with the default binding component.
   */
  public static LiveDetailLordeViaFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveDetailLordeViaFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the root has no parent layout params until
    // it is added to a container. The cast throws ClassCastException if the resource is bound to a
    // different type.
    return (LiveDetailLordeViaFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.live_detail_accept_jesus_fragment, null, false, component);
  }

  /**
   * Left to the concrete binding. getViewModel only reads mViewModel, so it reflects whatever that
   * implementation stores.
   */
  public abstract void setViewModel(LiveDetailLordeViaViewModel viewModel);

  public LiveDetailLordeViaViewModel getViewModel() {
    return mViewModel;
  }
}
