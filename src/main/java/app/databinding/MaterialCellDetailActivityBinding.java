/*
 * Declares the binding type for a detail screen. Inside a scroll view, left and right columns hold
 * title, subtitle and value texts, next to a divider and an action button. A toolbar, an error
 * view and a footer are included as nested bindings rather than plain views. The constructor only
 * stores the references, and the view model is set through the abstract setViewModel into
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialCellDetailActivityBinding extends ViewDataBinding {
  public MaterialCellDetailViewModel mViewModel;

  public final MaterialButton actionButton;

  /**
   * Declared as a plain View because it only draws a separator and needs no widget type.
   */
  public final View divider;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final ScrollView scrollView;

  /**
   * Toolbar, error and footer are bindings of included layouts, so their inner views are reached
   * through these objects.
   */
  public final ToolbarBinding toolbarBinding;

  public final ViewErrorBindingBinding detailBinding;

  public final ViewLoadBinding footerBinding;

  public MaterialCellDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, View divider, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView subtitleText, TextView titleText, TextView valueText,
      ScrollView scrollView, ToolbarBinding toolbarBinding, ViewErrorBindingBinding detailBinding,
      ViewLoadBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    this.detailBinding = detailBinding;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(MaterialCellDetailViewModel viewModel);
}
