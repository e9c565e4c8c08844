/*
 * Binding for a donations screen with content, empty and error Groups, two RecyclerViews, a
 * NestedScrollView, status and caption texts, an action button, and three included bindings for
 * the empty, error and loading panels. It has no bound variable and no inflate method. All views
 * are public final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentDonationsBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final MaterialButton actionButton;

  public final TextView statusText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides that whole set.
   */
  public final Group contentGroup;

  public final Group emptyGroup;

  public final Group errorGroup;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final TextView subtitle;

  public final TextView caption;

  public final NestedScrollView scrollView;

  /**
   * The names and types differ: headerPanel is the empty-state binding, bodyPanel is the error
   * binding and footerPanel is the loading binding.
   */
  public final ViewEmptyBinding headerPanel;

  public final ViewErrorBinding bodyPanel;

  public final ViewLoadBinding footerPanel;

  public FragmentDonationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton actionButton, TextView statusText, Group contentGroup,
      Group emptyGroup, Group errorGroup, RecyclerView primaryList, RecyclerView secondaryList,
      TextView subtitle, TextView caption, NestedScrollView scrollView,
      ViewEmptyBinding headerPanel, ViewErrorBinding bodyPanel, ViewLoadBinding footerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.errorGroup = errorGroup;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.subtitle = subtitle;
    this.caption = caption;
    this.scrollView = scrollView;
    this.headerPanel = headerPanel;
    this.bodyPanel = bodyPanel;
    this.footerPanel = footerPanel;
  }
}
