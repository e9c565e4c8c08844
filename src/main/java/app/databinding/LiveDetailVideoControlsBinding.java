/*
 * Binds the overlay of controls for live video playback: play, fullscreen, share, rewind, mute and
 * play-pause buttons, a loading bar, a time text and a horizontal scroll row of six reaction
 * slots. Each slot, optionOne through optionSix, is a nested LiveDetailReactionItemBinding. Two
 * bindable variables, LiveVideoControls and LiveDetailViewModel, each have an abstract setter and
 * a plain getter that returns the stored field. Both inflate overloads take a parent and an
 * attachToRoot flag, unlike the fragment bindings that always inflate detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.detail.LiveVideoControls;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the live video control overlay. optionOne to optionSix are bindings of included
 * layouts, each of type LiveDetailReactionItemBinding.
 */
public abstract class LiveDetailVideoControlsBinding extends ViewDataBinding {
  public final MaterialButton playButton;

  public final MaterialButton fullscreenButton;

  public final MaterialButton shareButton;

  public final ImageButton rewindButton;

  /**
   * Fields named with the exomedia prefix keep that prefix as their names stand, and are ordinary
   * view references like the rest.
   */
  public final LinearLayout exomediaControlsInteractiveButtons;

  public final LinearLayout bottomBar;

  public final ConstraintLayout exomediaControlsInteractiveContainer;

  public final AppCompatImageView exomediaControlsOverlay;

  public final ImageButton exomediaControlsPlayPauseBtn;

  public final LinearLayout exomediaControlsTextContainer;

  public final TextView timeText;

  /**
   * A ProgressBar shown or hidden from code or binding while the video loads.
   */
  public final ProgressBar exomediaControlsVideoLoading;

  public final ImageButton muteButton;

  public final HorizontalScrollView scrollView;

  /**
   * The six reaction slots are separate bindings, not views, so a slot's views are read through
   * its own fields or getRoot, and each slot can carry its own bound data.
   */
  public final LiveDetailReactionItemBinding optionOne;

  public final LiveDetailReactionItemBinding optionTwo;

  public final LiveDetailReactionItemBinding optionThree;

  public final LiveDetailReactionItemBinding optionFour;

  public final LiveDetailReactionItemBinding optionFive;

  public final LiveDetailReactionItemBinding optionSix;

  public final TextView titleText;

  @Bindable
  public LiveVideoControls mVideoControls;

  @Bindable
  public LiveDetailViewModel mViewModel;

  /**
   * Stores twenty views and nested bindings after ViewDataBinding has taken the component, root
   * and local field count; the order here must match the parameter list.
   */
  public LiveDetailVideoControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton playButton, MaterialButton fullscreenButton,
      MaterialButton shareButton, ImageButton rewindButton, LinearLayout exomediaControlsInteractiveButtons,
      LinearLayout bottomBar, ConstraintLayout exomediaControlsInteractiveContainer, AppCompatImageView exomediaControlsOverlay,
      ImageButton exomediaControlsPlayPauseBtn, LinearLayout exomediaControlsTextContainer, TextView timeText,
      ProgressBar exomediaControlsVideoLoading, ImageButton muteButton, HorizontalScrollView scrollView,
      LiveDetailReactionItemBinding optionOne, LiveDetailReactionItemBinding optionTwo, LiveDetailReactionItemBinding optionThree,
      LiveDetailReactionItemBinding optionFour, LiveDetailReactionItemBinding optionFive, LiveDetailReactionItemBinding optionSix,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.shareButton = shareButton;
    this.rewindButton = rewindButton;
    this.exomediaControlsInteractiveButtons = exomediaControlsInteractiveButtons;
    this.bottomBar = bottomBar;
    this.exomediaControlsInteractiveContainer = exomediaControlsInteractiveContainer;
    this.exomediaControlsOverlay = exomediaControlsOverlay;
    this.exomediaControlsPlayPauseBtn = exomediaControlsPlayPauseBtn;
    this.exomediaControlsTextContainer = exomediaControlsTextContainer;
    this.timeText = timeText;
    this.exomediaControlsVideoLoading = exomediaControlsVideoLoading;
    this.muteButton = muteButton;
    this.scrollView = scrollView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.titleText = titleText;
  }

  /**
   * Abstract here, so the concrete subclass decides how the controls reach the views; null is
   * accepted.
   */
  public abstract void setVideoControls(@Nullable LiveVideoControls videoControls);

  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);

  @Nullable
  public LiveVideoControls getVideoControls() {
    // Returns the field directly, so it is null until setVideoControls or a direct assignment has
    // stored a value.
    return mVideoControls;
  }

  @Nullable
  public LiveDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null, and keeps the caller's parent
   * and attachToRoot choice.
   */
  @NonNull
  public static LiveDetailVideoControlsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveDetailVideoControlsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the layout is added to root, yet the returned binding still wraps
    // the newly added layout rather than root. When it is false, root only supplies layout params
    // and the view stays unattached.
    return ViewDataBinding.<LiveDetailVideoControlsBinding>inflateInternal(inflater, R.layout.live_detail_video_controls, root, attachToRoot, bindingComponent);
  }
}
