/*
 * Binds the live detail screen: share, favorite and watch buttons, a VelreRixPlayerView, tab and
 * tag scroll areas, six included reaction items, a chat fragment container and a divider. Besides
 * the bindable LiveDetailViewModel, it holds a LiveDetailCallback in a plain field. The model goes
 * through the abstract setViewModel. The callback is set and read through plain accessors defined
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.live.detail.LiveDetailCallback;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton watchButton;

  /**
   * Filled from the constructor's playerView argument, so the field name differs from the
   * parameter name.
   */
  @NonNull
  public final VelreRixPlayerView velrerixPlayerView;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final HorizontalScrollView tagsScroll;

  /**
   * The six tabs share the LiveDetailReactionItemBinding layout. Each one is a separate included instance.
   */
  @NonNull
  public final LiveDetailReactionItemBinding tabOne;

  @NonNull
  public final LiveDetailReactionItemBinding tabTwo;

  @NonNull
  public final LiveDetailReactionItemBinding tabThree;

  @NonNull
  public final LiveDetailReactionItemBinding tabFour;

  @NonNull
  public final LiveDetailReactionItemBinding tabFive;

  @NonNull
  public final LiveDetailReactionItemBinding tabSix;

  @NonNull
  public final FragmentContainerView chatFragment;

  @NonNull
  public final View divider;

  @Bindable
  public LiveDetailViewModel mViewModel;

  /**
   * The six same-typed include bindings arrive in order, tabOne to tabSix. Swapping two of them
   * compiles without error but mislabels the tabs.
   */
  public LiveDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton shareButton, MaterialButton favoriteButton, MaterialButton watchButton,
      VelreRixPlayerView playerView, HorizontalScrollView tabScroll, LinearLayout tagsLayout,
      HorizontalScrollView tagsScroll, LiveDetailReactionItemBinding tabOne, LiveDetailReactionItemBinding tabTwo,
      LiveDetailReactionItemBinding tabThree, LiveDetailReactionItemBinding tabFour, LiveDetailReactionItemBinding tabFive,
      LiveDetailReactionItemBinding tabSix, FragmentContainerView chatFragment, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.watchButton = watchButton;
    this.velrerixPlayerView = playerView;
    this.tabScroll = tabScroll;
    this.tagsLayout = tagsLayout;
    this.tagsScroll = tagsScroll;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.tabFive = tabFive;
    this.tabSix = tabSix;
    this.chatFragment = chatFragment;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null until something assigns it.
   */
  @Nullable
  public LiveDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The screen's host, told when a screen asks to go back to the home screen.
   */
  @Nullable
  public LiveDetailCallback mCallback;

  public void setCallback(@Nullable LiveDetailCallback callback) {
    mCallback = callback;
  }

  @Nullable
  public LiveDetailCallback getCallback() {
    return mCallback;
  }
}
