/*
 * Binding base class for home_pro_fragment. It holds typed references to the layout's buttons,
 * groups, fragment containers, list, texts, banner, divider, toolbar and four included bindings.
 * The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal with no
 * parent and cast the result, so callers receive the concrete binding registered for that layout.
 * Every view field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.dallatix.DallatixModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the home_pro_fragment layout; a concrete subclass supplies
 * setDallatixViewModel and the view references passed to the constructor.
 */
public abstract class HomeProFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final ConstraintLayout rootLayout;

    /**
     * Typed as a binding rather than a view, so the included layout's own views are reached
     * through it.
     */
    public final DallatixHighlightedHomeItemBinding contentInclude;

    public final NestedScrollView scrollView;

    public final MaterialButton secondaryButton;

    public final AppCompatImageView logoImage;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references, and
     * the same holds for bottomGroup.
     */
    public final Group topGroup;

    public final Group bottomGroup;

    public final AppCompatImageView arrowImage;

    public final ImageView iconImage;

    public final FragmentContainerView topFragment;

    public final FragmentContainerView bottomFragment;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView emptyText;

    public final BannerView bannerView;

    /**
     * Last value handed to setDallatixViewModel; null until one is set.
     */
    public DallatixModel mDallatixViewModel;

    /**
     * headerInclude, footerInclude and bottomInclude are nested bindings for included layouts;
     * their inner views are not repeated as fields here.
     */
    public final ViewEmptyBinding headerInclude;

    public final ViewErrorBinding footerInclude;

    public final ViewLoadBinding bottomInclude;

    public final View divider;

    public final Toolbar toolbar;

    public static HomeProFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Falls back to the default DataBindingComponent registered with DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeProFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false returns a detached root with no parent layout
        // params, so the caller must add getRoot() to a hierarchy itself.
        return (HomeProFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_pro_fragment, null, false, obj);
    }

    public abstract void setDallatixViewModel(DallatixModel dallatixModel);

    public HomeProFragmentBinding(Object obj, View view, int i, MaterialButton actionButton, ConstraintLayout rootLayout, DallatixHighlightedHomeItemBinding contentInclude,
                                     NestedScrollView scrollView, MaterialButton secondaryButton, AppCompatImageView logoImage, Group topGroup, Group bottomGroup,
                                     AppCompatImageView arrowImage, ImageView iconImage, FragmentContainerView topFragment, FragmentContainerView bottomFragment,
                                     RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView emptyText, BannerView bannerView,
                                     ViewEmptyBinding headerInclude, ViewErrorBinding footerInclude, ViewLoadBinding bottomInclude, View divider, Toolbar toolbar) {
        // The third argument is the local field count, which the base class uses to size its
        // observable-field listeners.
        super(obj, view, i);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.contentInclude = contentInclude;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.logoImage = logoImage;
        this.topGroup = topGroup;
        this.bottomGroup = bottomGroup;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.topFragment = topFragment;
        this.bottomFragment = bottomFragment;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.bannerView = bannerView;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.bottomInclude = bottomInclude;
        this.divider = divider;
        this.toolbar = toolbar;
    }
}
