/*
 * Binding for a ticket purchase screen with a StepView, a container, a
 * CachesLastItemNotScrollableViewPager and an included toolbar binding. Its
 * EventTicketPurchaseViewModel variable is set through setViewModel. It declares no static
 * inflate, so instances come from the data binding framework rather than from this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CachesLastItemNotScrollableViewPager;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView;

public abstract class EventTicketPurchaseBinding extends ViewDataBinding {
  public final StepView stepView;

  public final RelativeLayout container;

  public final CachesLastItemNotScrollableViewPager pager;

  public final ToolbarBinding bottomBar;

  /**
   * This class does not write the field; the abstract setViewModel leaves storing it to the
   * concrete binding.
   */
  public EventTicketPurchaseViewModel mViewModel;

  public EventTicketPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepView stepView, RelativeLayout container, CachesLastItemNotScrollableViewPager pager,
      ToolbarBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepView = stepView;
    this.container = container;
    this.pager = pager;
    this.bottomBar = bottomBar;
  }

  public abstract void setViewModel(EventTicketPurchaseViewModel viewModel);
}
