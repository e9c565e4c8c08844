/*
 * Binding for a warning view that keeps one LinearLayout container and an AddressState variable
 * set through the abstract setModel. It has no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.model.AddressState;

public abstract class ProfileCustomViewWarningBinding extends ViewDataBinding {
  public final LinearLayout container;

  public AddressState mModel;

  public ProfileCustomViewWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(AddressState model);
}
