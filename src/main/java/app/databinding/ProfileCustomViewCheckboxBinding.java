/*
 * Abstract binding base that holds a CheckableItemViewModel in mLayoutModel; storing the model and
 * refreshing the views are left to the setLayoutModel implementation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.model.CheckableItemViewModel;

public abstract class ProfileCustomViewCheckboxBinding extends ViewDataBinding {

  public CheckableItemViewModel mLayoutModel;

  public ProfileCustomViewCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLayoutModel(CheckableItemViewModel layoutModel);
}
