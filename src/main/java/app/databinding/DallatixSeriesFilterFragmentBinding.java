/*
 * Gives typed access to the dallatix_series_filter_fragment layout: a main PowerfulRecyclerView, a
 * title, an apply-filters button, three RecyclerViews for filtering by year, category and speaker,
 * and three nested bindings for included layouts. The static inflate pair builds the layout
 * detached from any parent, and the concrete subclass passes each located view or nested binding
 * into the constructor. bindViewModel connects a DallatixSeriesFilterViewModel, whose last value
 * sits in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class DallatixSeriesFilterFragmentBinding extends ViewDataBinding {

    @NonNull
    public final PowerfulRecyclerView preachseriesfilterRv;

    @NonNull
    public final ConstraintLayout preachseriesfilterRl;

    @NonNull
    public final AppCompatTextView preachseriesfilterTitleTv;

    @NonNull
    public final MaterialButton preachseriesfilterApplyFiltersBt;

    /**
     * pageHeader, preachseriesfilterFilterSeriesBt and emptyState hold bindings of included
     * layouts rather than views; their own fields reach the included controls, and getRoot on each
     * returns the included root view.
     */
    @NonNull
    public final EventViewEmptySimpleBinding pageHeader;

    @NonNull
    public final EventViewErrorSimpleBinding preachseriesfilterFilterSeriesBt;

    /**
     * The three filter lists are plain RecyclerViews, and each must be given an adapter and a
     * layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView preachseriesfilterFilterByYearRv;

    @NonNull
    public final RecyclerView preachseriesfilterFilterByCategoryRv;

    @NonNull
    public final RecyclerView preachseriesfilterFilterBySpeakerRv;

    @NonNull
    public final ToolbarWithInsetStartBinding emptyState;

    @Bindable
    public DallatixSeriesFilterViewModel mViewModel;

    /**
     * Takes the views and nested bindings in the same order as the field declarations and stores
     * each one unchanged.
     */
    public DallatixSeriesFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PowerfulRecyclerView preachseriesfilterRv, ConstraintLayout preachseriesfilterRl,
            AppCompatTextView preachseriesfilterTitleTv, MaterialButton preachseriesfilterApplyFiltersBt,
            EventViewEmptySimpleBinding pageHeader, EventViewErrorSimpleBinding preachseriesfilterFilterSeriesBt,
            RecyclerView preachseriesfilterFilterByYearRv, RecyclerView preachseriesfilterFilterByCategoryRv,
            RecyclerView preachseriesfilterFilterBySpeakerRv, ToolbarWithInsetStartBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preachseriesfilterRv = preachseriesfilterRv;
        this.preachseriesfilterRl = preachseriesfilterRl;
        this.preachseriesfilterTitleTv = preachseriesfilterTitleTv;
        this.preachseriesfilterApplyFiltersBt = preachseriesfilterApplyFiltersBt;
        this.pageHeader = pageHeader;
        this.preachseriesfilterFilterSeriesBt = preachseriesfilterFilterSeriesBt;
        this.preachseriesfilterFilterByYearRv = preachseriesfilterFilterByYearRv;
        this.preachseriesfilterFilterByCategoryRv = preachseriesfilterFilterByCategoryRv;
        this.preachseriesfilterFilterBySpeakerRv = preachseriesfilterFilterBySpeakerRv;
        this.emptyState = emptyState;
    }

    @NonNull
    public static DallatixSeriesFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DallatixSeriesFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot leave the root detached; the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_filter_fragment, null, false, component);
    }

    /**
     * Declared for the concrete subclass to store the view model; the annotation allows null.
     */
    public abstract void bindViewModel(@Nullable DallatixSeriesFilterViewModel viewModel);
}
