/*
 * Holds a stepper item layout whose only referenced view is a linear container, assigned once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StepperItem2Binding extends ViewDataBinding {
  public final LinearLayout container;

  public StepperItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
