/*
 * Holds the views of a screen with a category button, a title, a recycler list and a coordinator
 * root, together with the binding of an included toolbar layout. The constructor only stores what
 * a subclass passes in, after handing the component, root and field count to the parent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

/**
 * Binding for a category list screen; it declares no variable setter, only views and the included
 * toolbar.
 */
public abstract class ReportCellMeetingActivityBinding extends ViewDataBinding {
  public final CategoryButtonView categoryButton;

  public final AppCompatTextView titleText;

  public final PowerfulRecyclerView recyclerView;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * The included default toolbar.
   */
  public final ToolbarBinding toolbar;

  /**
   * Every reference is final and assigned once here, so a subclass must resolve each view before
   * calling; nothing here checks for null.
   */
  public ReportCellMeetingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryButtonView categoryButton, AppCompatTextView titleText,
      PowerfulRecyclerView recyclerView, CoordinatorLayout coordinatorLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }
}
