/*
 * Typed references for one list item layout: three text views and two images, plus an item model
 * that a subclass binds through setViewModel and callers read through getViewModel. Inflation goes
 * through inflateInternal with the layout profile_custom_view_church_tertiary_group_item, using
 * the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepWelleLixItemModel;

public abstract class ProfileCustomViewChurchWelleLixItemBinding extends ViewDataBinding {

    /**
     * Protected and not set by the constructor, so getViewModel returns null until a subclass's
     * setViewModel stores a model.
     */
    protected ProfileStepWelleLixItemModel mViewModel;

    public final AppCompatTextView title;

    public final AppCompatImageView icon;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView detail;

    public final AppCompatImageView badge;

    public final AppCompatTextView caption;

    public ProfileCustomViewChurchWelleLixItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title, AppCompatImageView icon, AppCompatTextView subtitle, AppCompatTextView detail, AppCompatImageView badge, AppCompatTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.detail = detail;
        this.badge = badge;
        this.caption = caption;
    };

    public abstract void setViewModel(ProfileStepWelleLixItemModel viewModel);

    public ProfileStepWelleLixItemModel getViewModel() {
        return mViewModel;
    }

    public static ProfileCustomViewChurchWelleLixItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCustomViewChurchWelleLixItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding class for this layout
        // resource.
        return ((ProfileCustomViewChurchWelleLixItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_custom_view_church_tertiary_group_item, root, attachToRoot, component));
    }
}
