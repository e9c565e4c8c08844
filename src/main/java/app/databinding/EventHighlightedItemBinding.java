/*
 * Typed holder for the views of a highlighted event list item, with an event model as its single
 * layout variable. The inflate factories take a parent and an attach flag, which suits items
 * created inside a list container. setEvent is abstract, so whatever view updates it causes live
 * in the concrete subclass that inflation returns. The constructor only stores the eight views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventHighlightModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

public abstract class EventHighlightedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final SmallGroupStarComponent starComponent;

  @NonNull
  public final AppCompatTextView locationView;

  @NonNull
  public final RoundCornerImageView speakerImage;

  @NonNull
  public final TextView priceView;

  /**
   * Holds the event variable; it is not final and may be null, since setEvent accepts null.
   */
  public EventHighlightModel mEvent;

  public EventHighlightedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, RoundCornerImageView coverImage, AppCompatImageView badgeIcon,
      AppCompatTextView dateView, SmallGroupStarComponent starComponent,
      AppCompatTextView locationView, RoundCornerImageView speakerImage, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.badgeIcon = badgeIcon;
    this.dateView = dateView;
    this.starComponent = starComponent;
    this.locationView = locationView;
    this.speakerImage = speakerImage;
    this.priceView = priceView;
  }

  /**
   * Accepts null, which leaves mEvent able to be empty between binds.
   */
  public abstract void setEvent(@Nullable EventHighlightModel event);

  @NonNull
  public static EventHighlightedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to inflateWithComponent with the default binding component, passing parent and
    // attach flag through unchanged.
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventHighlightedItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent false the parent only supplies layout params for the root, which list
    // adapters need before adding the view themselves; with true the root is added to the parent
    // at once.
    return (EventHighlightedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_highlighted_item, parent, attachToParent, _bindingComponent);
  }
}
