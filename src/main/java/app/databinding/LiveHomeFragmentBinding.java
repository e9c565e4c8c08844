/*
 * Exposes the views of the live home layout as public final fields. These are content inside a
 * NestedScrollView, the channel and transmission RecyclerViews, and included bindings for the
 * empty, error, loading and single-channel views. Instances come from the parentless inflate pair,
 * where the one-argument form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the live home screen with two lists, a txtNextTransmissionsLabel and four nested bindings.
 */
public abstract class LiveHomeFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier moves to the outermost edge of the views it references, so views
   * constrained to it stay clear of all of them.
   */
  public final Barrier barChannels;

  public final RecyclerView rcvChannels;

  public final RecyclerView rcvTransmissions;

  public final TextView txtNextTransmissionsLabel;

  public final NestedScrollView viewContent;

  /**
   * The empty state is a TextIconRowBinding, not a dedicated empty-view binding, so its views are
   * those of that row layout.
   */
  public final TextIconRowBinding viewEmpty;

  public final ViewErrorBinding viewError;

  public final ViewLoadBinding viewLoading;

  public final LiveHomeChannelItemBinding viewSingleChannel;

  public LiveHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barChannels, RecyclerView rcvChannels, RecyclerView rcvTransmissions, TextView txtNextTransmissionsLabel,
      NestedScrollView viewContent, TextIconRowBinding viewEmpty, ViewErrorBinding viewError,
      ViewLoadBinding viewLoading, LiveHomeChannelItemBinding viewSingleChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChannels = barChannels;
    this.rcvChannels = rcvChannels;
    this.rcvTransmissions = rcvTransmissions;
    this.txtNextTransmissionsLabel = txtNextTransmissionsLabel;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewError = viewError;
    this.viewLoading = viewLoading;
    this.viewSingleChannel = viewSingleChannel;
  }

  public static LiveHomeFragmentBinding inflate(LayoutInflater inflater) {
    return LiveHomeFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveHomeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflation takes no parent, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.live_home_fragment, null, false, component);
  }
}
