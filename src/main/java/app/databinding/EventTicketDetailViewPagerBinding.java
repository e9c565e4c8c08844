/*
 * Wraps the ViewPager2 of the event ticket detail layout and inflates that layout without a
 * parent. The constructor only stores the pager. The one-argument inflate forwards to the
 * two-argument form with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class EventTicketDetailViewPagerBinding extends ViewDataBinding {

  public final ViewPager2 pager;

  public EventTicketDetailViewPagerBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  /**
   * Inflates with the default binding component.
   */
  public static EventTicketDetailViewPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EventTicketDetailViewPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached and without
    // parent layout params.
    return (EventTicketDetailViewPagerBinding) ViewDataBinding.inflateInternal
        (inflater, br.com.velrerix.comuvidaplena.R.layout.event_ticket_detail_view_pager, null,
            false, component);
  }

}
