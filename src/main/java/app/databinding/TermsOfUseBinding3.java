/*
 * Declares the binding for the terms of use screen: a checkbox, a continue button, a title, a
 * RecyclerView and a nested ToolbarBinding, plus a TermsOfUseFragment variable. A subclass
 * implements setFragment. The inflate pair inflates R.layout.fragment_terms_of_use with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.termsofuse.TermsOfUseFragment;

import com.google.android.material.button.MaterialButton;

public abstract class TermsOfUseBinding3 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final MaterialButton continueButton;

  public final AppCompatTextView title;

  public final RecyclerView list;

  /**
   * This is a nested binding of type ToolbarBinding, so its views are reached through it rather
   * than directly.
   */
  public final ToolbarBinding contentBinding;

  /**
   * The variable holds the fragment itself instead of a view model.
   */
  public TermsOfUseFragment mFragment;

  public TermsOfUseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, MaterialButton continueButton, AppCompatTextView title,
      RecyclerView list, ToolbarBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.continueButton = continueButton;
    this.title = title;
    this.list = list;
    this.contentBinding = contentBinding;
  }

  public abstract void setFragment(TermsOfUseFragment fragment);

  /**
   * Inflates with the default binding component.
   */
  public static TermsOfUseBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TermsOfUseBinding3 inflate(LayoutInflater inflater, Object bindingComponent) {
    // The layout name fragment_terms_of_use does not follow the class name, so searches by either
    // name find only one of them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, bindingComponent);
  }
}
