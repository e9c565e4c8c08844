/*
 * Holds the views of a layout with a text input, an icon and a results RecyclerView. They are
 * final references that the concrete binding passes to the constructor after ViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChooseWelleLixActivityBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final ImageView searchIcon;

  public final RecyclerView resultsList;

  public ChooseWelleLixActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView searchIcon, RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.resultsList = resultsList;
  }
}
