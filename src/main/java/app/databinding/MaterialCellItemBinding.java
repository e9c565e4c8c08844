/*
 * Binds a ConstraintLayout list cell and inflates itself from material_cell_item. The cell holds
 * an action button, an icon, title, subtitle and description texts, a divider, a Group and four
 * Guidelines. With no variables declared, callers fill the views through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialCellItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * A Group toggles the visibility of all its referenced views together, so hiding it hides them
   * all at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  public MaterialCellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, Group contentGroup, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineEnd,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView descriptionText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentGroup = contentGroup;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  /**
   * Takes a parent. With attachToRoot false, the root comes back detached, but its layout
   * parameters are resolved against the given parent.
   */
  @NonNull
  public static MaterialCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the parent and the attach flag go straight to inflateInternal. With attachToRoot true,
   * the inflated view is added to root at once.
   */
  @NonNull
  public static MaterialCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialCellItemBinding>inflateInternal(inflater, R.layout.material_cell_item, root, attachToRoot, component);
  }
}
