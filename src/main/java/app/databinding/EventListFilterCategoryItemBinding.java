/*
 * Abstract binding for R.layout.event_list_filter_category_item. It exposes two
 * RoundCornerImageView images, two icons, a title and a label, plus an EventCategoryFilterModel
 * variable. Callers inflate through either overload: the shorter one adds DataBindingUtil's
 * default component, and the longer one casts the result of ViewDataBinding.inflateInternal.
 * Filling the views from the category is left to the abstract bindCategory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class EventListFilterCategoryItemBinding extends ViewDataBinding {

    public final br.com.velrerix.presentation.base.components.RoundCornerImageView imageFirst;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView imageSecond;
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.TextView labelText;
    /**
     * Public, mutable and never assigned in this class, so it is null until set elsewhere;
     * bindCategory takes the same type.
     */
    public br.com.velrerix.presentation.event.model.EventCategoryFilterModel category;
    public EventListFilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , br.com.velrerix.presentation.base.components.RoundCornerImageView imageFirst, br.com.velrerix.presentation.base.components.RoundCornerImageView imageSecond, androidx.appcompat.widget.AppCompatImageView firstIcon, androidx.appcompat.widget.AppCompatImageView secondIcon, androidx.appcompat.widget.AppCompatTextView titleText, android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.labelText = labelText;
    }

    public static EventListFilterCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EventListFilterCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds only if inflateInternal yields a binding made for this layout; with
        // attachToParent true the root also joins parent.
        return (EventListFilterCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_list_filter_category_item, parent, attachToParent, component);
    }

    public abstract void bindCategory(br.com.velrerix.presentation.event.model.EventCategoryFilterModel category);
}
