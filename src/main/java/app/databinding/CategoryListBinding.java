package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

/**
 * Binding for a category list screen; it declares no variable setter, only views and the empty
 * view include.
 */
public abstract class CategoryListBinding extends ViewDataBinding {
  public final CategoryButtonView categoryButton;

  public final AppCompatTextView titleText;

  public final PowerfulRecyclerView recyclerView;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Shown when the list has no entries.
   */
  public final EventEmptyViewBinding emptyViewInclude;

  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryButtonView categoryButton, AppCompatTextView titleText,
      PowerfulRecyclerView recyclerView, CoordinatorLayout coordinatorLayout,
      EventEmptyViewBinding emptyViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyViewInclude = emptyViewInclude;
  }
}
