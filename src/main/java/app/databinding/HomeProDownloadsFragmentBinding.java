/*
 * Binds the downloads home area: a LinearLayout container, a Toolbar and a nested
 * DownloadHomeFragmentBinding whose own fields hold the inner content views. No variables are
 * bound, so the binding only carries references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HomeProDownloadsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DownloadHomeFragmentBinding contentBinding;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  public HomeProDownloadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadHomeFragmentBinding contentBinding, LinearLayout containerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }
}
