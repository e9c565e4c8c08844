/*
 * Holds final references to a stepper item's rounded image and label text, set once by the
 * constructor. Both are annotated @NonNull, but the constructor stores what it receives without
 * checking.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class StepperItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imageView;

  @NonNull
  public final TextView labelText;

  public StepperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView imageView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelText = labelText;
  }
}
