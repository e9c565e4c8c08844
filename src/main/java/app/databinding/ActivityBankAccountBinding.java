/*
 * Abstract data binding for an activity layout that holds a RecyclerView list and an included
 * toolbar binding. The concrete subclass supplies both to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBankAccountBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ToolbarBinding bottomBar;

  public ActivityBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ToolbarBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.bottomBar = bottomBar;
  }
}
