/*
 * Declares the view references and the view model slot for the event day schedule layout, and
 * leaves the binding logic to a subclass. The constructor receives views the subclass has already
 * located and stores them in final fields. Both inflate helpers end in inflateInternal with no
 * parent and attachToRoot false; the one-argument form only supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

/**
 * The day schedule section of an event detail. It is bound to EventDetailViewModel.
 */
public abstract class EventTimeScheduleInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The concrete binding reads this on each pass and on each icon click; while it is null, the
   * title and list are bound with null and clicks do nothing.
   */
  @Bindable
  public EventDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the observed-field slots; the concrete binding passes 1, for the view
   * model's data LiveData.
   */
  public EventTimeScheduleInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout dayContainer,
      AppCompatTextView titleText, RecyclerView scheduleList, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dayContainer = dayContainer;
    this.titleText = titleText;
    this.scheduleList = scheduleList;
    this.iconImage = iconImage;
  }

  /**
   * The concrete binding sets a dirty bit and requests a rebind instead of updating the views at
   * once.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @NonNull
  public static EventTimeScheduleInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTimeScheduleInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params from XML are not
    // applied until the view is added.
    return ViewDataBinding.<EventTimeScheduleInfoFragmentBinding>inflateInternal(inflater, R.layout.event_time_schedule_info_fragment, null, false, component);
  }
}
