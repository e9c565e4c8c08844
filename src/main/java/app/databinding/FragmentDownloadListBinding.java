/*
 * Abstract binding for a download list fragment layout, holding the outer container and the
 * recycler view that shows the list. It has no variables and no factories, and its constructor
 * only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;

public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PowerfulRecyclerView recyclerView;

  public FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, PowerfulRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
