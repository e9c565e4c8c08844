package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

/**
 * Base for a live transmission card on the home screen with date, time, location and tag.
 */
public abstract class LiveHomeTransmissionItemBinding extends ViewDataBinding {

    /**
     * The guideline positions views and has no content to set.
     */
    public final Guideline guideline;
    /**
     * Tag component labels the transmission.
     */
    public final SmallGroupTagComponent tagComponent;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView locationText;
    public final ConstraintLayout container;

    public LiveHomeTransmissionItemBinding(Object bindingComponent, View root,
        int localFieldCount, Guideline guideline,
        SmallGroupTagComponent tagComponent, TextView titleText, TextView dateText,
        TextView timeText, TextView locationText, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.tagComponent = tagComponent;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.container = container;
    }

    /**
     * Takes a parent for list use; pass attachToRoot false when an adapter adds the row.
     */
    public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout must produce this binding class for the cast to succeed.
        return (LiveHomeTransmissionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_home_transmission_item, root, attachToRoot, bindingComponent);
    }
}
