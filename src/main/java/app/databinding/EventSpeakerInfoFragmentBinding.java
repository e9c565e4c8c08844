/*
 * Binding for the event speaker info fragment layout, exposing nine views and one variable typed
 * as the event detail view model. The no-parent factories create a detached root for the fragment
 * to place. setViewModel is abstract and implemented by the concrete subclass that inflateInternal
 * returns, and the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

public abstract class EventSpeakerInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView avatarBadge;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView roleView;

  @NonNull
  public final RoundCornerImageView photoImage;

  @NonNull
  public final AppCompatTextView bioView;

  @NonNull
  public final AppCompatTextView linkView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Typed as the event detail view model, so this layout binds against that model's data rather
   * than a speaker-specific one; null until a view model is set.
   */
  public EventDetailViewModel mViewModel;

  public EventSpeakerInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, AppCompatImageView avatarBadge,
      LinearLayout socialLayout, AppCompatTextView nameView, AppCompatTextView roleView,
      RoundCornerImageView photoImage, AppCompatTextView bioView, AppCompatTextView linkView,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.avatarBadge = avatarBadge;
    this.socialLayout = socialLayout;
    this.nameView = nameView;
    this.roleView = roleView;
    this.photoImage = photoImage;
    this.bioView = bioView;
    this.linkView = linkView;
    this.footerLayout = footerLayout;
  }

  /**
   * Nullable, so the binding may be cleared by passing null.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @NonNull
  public static EventSpeakerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null when none has been set.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSpeakerInfoFragmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The root comes back detached with no parent, so the caller is responsible for adding it to a
    // container.
    return (EventSpeakerInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_speaker_info_fragment, null, false, _bindingComponent);
  }
}
