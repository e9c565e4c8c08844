/*
 * Binding for one choice row with an AppCompatRadioButton and a label, bound to a
 * ProfileStepChoice variable through setChoice. Rows come from the static inflate pair, whose
 * three-argument form adds DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoice;

public abstract class ProfileCustomViewChoiceItemBinding extends ViewDataBinding {
  public final AppCompatRadioButton radio;

  public final AppCompatTextView label;

  /**
   * There is no getter, and this class never assigns the field; the concrete setChoice handles the
   * value.
   */
  public ProfileStepChoice mChoice;

  public ProfileCustomViewChoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton radio, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.label = label;
  }

  public abstract void setChoice(ProfileStepChoice choice);

  public static ProfileCustomViewChoiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ProfileCustomViewChoiceItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileCustomViewChoiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass through unchanged, so a parent list can inflate a row without
    // attaching it.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.profile_custom_view_choice_item, root, attachToRoot, component);
  }
}
