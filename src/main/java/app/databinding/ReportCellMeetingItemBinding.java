/*
 * Declares the binding type for a constraint-layout item. It exposes title, subtitle, date,
 * location, status and count texts, an icon, action and close buttons, a group, two guidelines and
 * a divider. It declares no variables. The constructor only stores the fourteen views it is given,
 * and the inflate overloads create it from report_cell_meeting_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingItemBinding extends ViewDataBinding {


    @NonNull
    public final MaterialButton actionButton;


    @NonNull
    public final AppCompatImageButton closeButton;


    @NonNull
    public final TextView titleText;


    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so the views in
     * it can be shown or hidden together.
     */
    @NonNull
    public final Group contentGroup;


    /**
     * Guidelines only position other views and draw nothing. This one and endGuideline are exposed
     * like the other views.
     */
    @NonNull
    public final Guideline startGuideline;


    @NonNull
    public final Guideline endGuideline;


    @NonNull
    public final ImageView iconImage;


    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final TextView subtitleText;


    @NonNull
    public final TextView dateText;


    @NonNull
    public final TextView locationText;


    @NonNull
    public final TextView statusText;


    @NonNull
    public final TextView countText;


    @NonNull
    public final View divider;

    /**
     * Each argument goes to the field of the same name, so callers must pass the fourteen views in
     * exactly this order.
     */
    public ReportCellMeetingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialButton actionButton, @NonNull AppCompatImageButton closeButton, @NonNull TextView titleText, @NonNull Group contentGroup, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull ImageView iconImage, @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView locationText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.countText = countText;
        this.divider = divider;
    }


    /**
     * The default component is passed on.
     */
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates report_cell_meeting_item with the given component. root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_item, root, attachToRoot, component);
    }
}
