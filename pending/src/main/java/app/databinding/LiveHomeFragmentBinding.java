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
 * Binding for the live home screen with two lists, a title and four nested bindings.
 */
public abstract class LiveHomeFragmentBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final RecyclerView liveList;

  public final RecyclerView featuredList;

  public final TextView title;

  public final NestedScrollView scrollView;

  public final IconTextRowBinding headerPanel;

  public final CustomButtonBinding bodyPanel;

  public final ViewLoadBinding footerPanel;

  /**
   * Nested binding for an included layout, created with this one.
   */
  public final LiveHomeChannelItemBinding emptyState;

  /**
   * The view arguments are stored as given, with no checks.
   */
  public LiveHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RecyclerView liveList, RecyclerView featuredList, TextView title,
      NestedScrollView scrollView, IconTextRowBinding headerPanel, CustomButtonBinding bodyPanel,
      ViewLoadBinding footerPanel, LiveHomeChannelItemBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.liveList = liveList;
    this.featuredList = featuredList;
    this.title = title;
    this.scrollView = scrollView;
    this.headerPanel = headerPanel;
    this.bodyPanel = bodyPanel;
    this.footerPanel = footerPanel;
    this.emptyState = emptyState;
  }

  /**
   * There is no parent argument, so the root is inflated unattached.
   */
  public static LiveHomeFragmentBinding inflate(LayoutInflater inflater) {
    // The result is discarded; the call is kept only for its side effect.
    DataBindingUtil.getDefaultComponent();
    return LiveHomeFragmentBinding.inflate(inflater, null);
  }

  public static LiveHomeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is always null and attachToRoot is always false.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.live_home_fragment, null, false, component);
  }
}
