/*
 * Binds a cell dashboard screen: a scroll view holding a RecyclerView, plus four included layouts
 * for the empty, error, loading and toolbar states. Each include is its own binding, so its views
 * are reached through that binding's fields, not directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardCellActivityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field names do not match the included types. headerInclude holds the empty-state layout,
   * footerInclude holds the error layout and contentInclude holds the loading layout.
   */
  @NonNull
  public final ViewEmptyBinding headerInclude;

  @NonNull
  public final ViewErrorBinding footerInclude;

  @NonNull
  public final ViewLoadBinding contentInclude;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  public DashboardCellActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      ViewEmptyBinding headerInclude, ViewErrorBinding footerInclude,
      ViewLoadBinding contentInclude, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.contentInclude = contentInclude;
    this.toolbarInclude = toolbarInclude;
  }
}
