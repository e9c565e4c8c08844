/*
 * Exposes the views of the dallatix_series_highlighted_item layout together with a model variable
 * of type DallatixSeriesHighlightedModel. Most views arrive through the constructor, but the two
 * bar views are found by id on the root. The inflate pair forwards a parent and an attach flag, so
 * the item can be built for a given container. setModel is abstract and left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

/**
 * Binding for a highlighted dallatix series item, holding images, labels, a star component and two
 * rounded images.
 */
public abstract class DallatixSeriesHighlightedItemBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badge;
    public final LinearLayout container;
    public final AppCompatTextView label;
    public final AppCompatImageView icon;
    public final SmallGroupStarComponent starComponent;
    public final RoundCornerImageView coverImage;
    public final AppCompatTextView subtitle;
    public final RoundCornerImageView bannerImage;
    public DallatixSeriesHighlightedModel model;
    /**
     * These two are found by id rather than passed in, so each is null when the inflated layout
     * has no view with that id.
     */
    public final View dallatixListItemFinishedBar;
    public final View dallatixListItemTotalBar;

    /**
     * Arguments after i10 map to fields by position. The three AppCompatImageViews fill thumbnail,
     * badge and icon, and the two RoundCornerImageViews fill coverImage then bannerImage.
     */
    public DallatixSeriesHighlightedItemBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView3, SmallGroupStarComponent smallGroupStarComponent, RoundCornerImageView roundCornerImageView, AppCompatTextView appCompatTextView2, RoundCornerImageView roundCornerImageView2) {
        super(obj, view, i10);
        // Searches the passed root and its descendants. If the layout lacks the id, the result is
        // null and no exception is thrown.
        this.dallatixListItemFinishedBar = view.findViewById(R.id.dallatix_list_item_finished_bar);
        this.dallatixListItemTotalBar = view.findViewById(R.id.dallatix_list_item_total_bar);
        this.thumbnail = appCompatImageView;
        this.badge = appCompatImageView2;
        this.container = linearLayout;
        this.label = appCompatTextView;
        this.icon = appCompatImageView3;
        this.starComponent = smallGroupStarComponent;
        this.coverImage = roundCornerImageView;
        this.subtitle = appCompatTextView2;
        this.bannerImage = roundCornerImageView2;
    }

    public static DallatixSeriesHighlightedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    public static DallatixSeriesHighlightedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        // z10 is attachToParent. When true, the root is added to viewGroup at once. When false,
        // viewGroup only supplies layout params and the caller attaches the root later.
        return (DallatixSeriesHighlightedItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dallatix_series_highlighted_item, viewGroup, z10, obj);
    }

    public abstract void setModel(DallatixSeriesHighlightedModel dallatixSeriesHighlightedModel);
}
