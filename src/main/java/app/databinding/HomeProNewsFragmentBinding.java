/*
 * Holds a Toolbar, a LinearLayout content area and toolbarLayout. Of these, toolbarLayout is a
 * nested FragmentNewsBinding rather than a view, so its own views are reached through that
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HomeProNewsFragmentBinding extends ViewDataBinding {
  public final FragmentNewsBinding toolbarLayout;

  public final LinearLayout content;

  public final Toolbar toolbar;

  public HomeProNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentNewsBinding toolbarLayout, LinearLayout content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.content = content;
    this.toolbar = toolbar;
  }
}
