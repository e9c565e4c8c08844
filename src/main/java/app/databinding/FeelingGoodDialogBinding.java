/*
 * Binding for a dialog layout with an icon, title and description inside a container, driven by
 * one feeling type presentation variable. The factories inflate without a parent and return a
 * detached root. setFeelingType is abstract and supplied by the concrete subclass, and the
 * constructor only stores the four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

public abstract class FeelingGoodDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Feeling type variable; null is allowed, since the setter accepts null.
   */
  public FeelingTypePresentation mFeelingType;

  public FeelingGoodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView descriptionView,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.container = container;
  }

  public abstract void setFeelingType(@Nullable FeelingTypePresentation feelingType);

  @NonNull
  public static FeelingGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, which may be null when none has been set.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeelingGoodDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is returned detached and unattached, so whoever shows the dialog must set it as the
    // content view.
    return (FeelingGoodDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feeling_good_dialog, null, false, _bindingComponent);
  }
}
