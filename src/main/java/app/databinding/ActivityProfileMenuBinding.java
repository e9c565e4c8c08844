/*
 * Holds typed references to every view of the profile menu screen's layout, plus the
 * ProfileMenuViewModel the layout binds, so screen code reads views through fields instead of
 * looking them up. A concrete subclass creates the views, passes them through the constructor and
 * implements setViewModel. The base ViewDataBinding then runs the rebind cycle. The nested
 * headerInclude is itself a binding, so the toolbar is reached one level down.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.CustomProgressBar;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundCornerImageView photoImage;

  @NonNull
  public final RoundCornerImageView photoImageSecond;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RoundCornerImageView thumbImage;

  @NonNull
  public final RoundCornerImageView thumbImageSecond;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The app bar is a nested ToolbarWithInsetStartBinding, not a raw view. Its toolbar is reached through
   * that binding.
   */
  @NonNull
  public final ToolbarWithInsetStartBinding headerInclude;

  @Bindable
  public ProfileMenuViewModel mViewModel;

  /**
   * Callers must pass the parameters in this exact order, because each one is stored into the
   * field of the same name. Swapping a pair of same-typed views compiles without error and
   * silently binds the wrong view, for example two of the four RoundCornerImageView arguments or
   * the two ConstraintLayouts.
   */
  public ActivityProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ConstraintLayout rootLayout, ImageView avatarImage,
      RoundCornerImageView photoImage, RoundCornerImageView photoImageSecond,
      MaterialCardView cardView, ConstraintLayout contentLayout, View divider,
      LinearLayout linearContainer, RoundCornerImageView thumbImage,
      RoundCornerImageView thumbImageSecond, AppCompatImageView iconImage, TextView nameText,
      RecyclerView menuList, NestedScrollView scrollContainer, CustomProgressBar progressBar,
      AppCompatTextView titleText, ToolbarWithInsetStartBinding headerInclude) {
    // The base constructor receives the binding component, the root view and the count of observed
    // local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
    this.photoImageSecond = photoImageSecond;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.linearContainer = linearContainer;
    this.thumbImage = thumbImage;
    this.thumbImageSecond = thumbImageSecond;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.menuList = menuList;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.headerInclude = headerInclude;
  }

  /**
   * This method is abstract, so each concrete subclass decides how the model is stored and when
   * the views refresh. Null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable ProfileMenuViewModel viewModel);
}
