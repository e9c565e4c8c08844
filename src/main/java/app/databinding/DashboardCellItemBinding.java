/*
 * Holds typed references to the fifteen views of the dashboard cell item layout and inflates that
 * layout through the data binding runtime. A caller uses one of the two static inflate methods.
 * The shorter one supplies the default binding component, and the longer one hands the layout id,
 * parent and attach flag to inflateInternal and casts the result. Every view field is final and is
 * set once in the constructor, so the references stay fixed for the life of the binding. The class
 * declares no variables, so there is nothing to set after inflation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DashboardCellItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView dayText;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * views by parameter position: the four buttons first, then the guidelines, the icon, the
     * texts and the divider. Swapping two arguments of the same type would still compile but would
     * wire the wrong view to a field.
     */
    public DashboardCellItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , com.google.android.material.button.MaterialButton thirdButton
        , com.google.android.material.button.MaterialButton fourthButton
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , android.widget.TextView timeText
        , android.widget.TextView dayText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , View divider
    ) {
        // The parent needs the component, the root and the count of observed local fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.iconImage = iconImage;
        this.topGuideline = topGuideline;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.bottomGuideline = bottomGuideline;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dayText = dayText;
    }

    /**
     * Use this when the cell's parent is known. With attachToRoot true the inflated view is added
     * to root; with false it is only measured against root's layout params.
     */
    @NonNull
    public static DashboardCellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardCellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class from the layout id, so this cast holds as long
        // as that layout's binding is this type or a subclass of it.
        return (DashboardCellItemBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.dashboard_cell_item, root, attachToRoot, component);
    }
}
