/*
 * Binds the dallatix series search screen: a scrolling area with a recycler view, two fragment
 * containers, a floating button, a toolbar and included error and empty layouts. Static factories
 * inflate R.layout.dallatix_series_search_fragment detached from any parent. After that, the
 * caller hands over the models through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel;
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the dallatix series search screen. It binds two view models, one for the list and one for
 * the search, each with its own setter.
 */
public abstract class DallatixSeriesSearchFragmentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public final FloatingActionButton fab;

    public final FragmentContainerView filterFragment;

    public final DallatixViewErrorBinding errorInclude;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final LinearLayoutCompat container;

    public final AppCompatTextView countText;

    public final DallatixViewEmptyBinding headerInclude;

    public final FragmentContainerView listFragment;

    /**
     * toolbarInclude, errorInclude and headerInclude are bindings of included layouts, not views;
     * reach their views through getRoot() or the binding's own fields.
     */
    public final ToolbarWithInsetStartBinding toolbarInclude;

    /**
     * Each model field starts null and is assigned apart from the other, so code reading one can't
     * assume the other is present.
     */
    public DallatixSeriesListViewModel mListViewModel;

    public DallatixSeriesSearchViewModel mSearchViewModel;

    /**
     * Eleven view and binding arguments follow the three base-class ones. Two share
     * AppCompatTextView and two share FragmentContainerView, so swapping titleText with countText,
     * or filterFragment with listFragment, compiles yet binds the wrong views.
     */
    public DallatixSeriesSearchFragmentBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView,
            FloatingActionButton fab, FragmentContainerView filterFragment, DallatixViewErrorBinding errorInclude,
            RecyclerView recyclerView, AppCompatTextView titleText, LinearLayoutCompat container,
            AppCompatTextView countText, DallatixViewEmptyBinding headerInclude, FragmentContainerView listFragment,
            ToolbarWithInsetStartBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.fab = fab;
        this.filterFragment = filterFragment;
        this.errorInclude = errorInclude;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.container = container;
        this.countText = countText;
        this.headerInclude = headerInclude;
        this.listFragment = listFragment;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Delegates with the default binding component, which is null unless one was installed.
     */
    public static DallatixSeriesSearchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent is null and attachToParent false, so the root comes back unattached with its layout_
     * attributes not applied, and the caller adds it to a container.
     */
    public static DallatixSeriesSearchFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (DallatixSeriesSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_search_fragment, null, false, component);
    }

    public abstract void setListViewModel(DallatixSeriesListViewModel listViewModel);

    public abstract void setSearchViewModel(DallatixSeriesSearchViewModel searchViewModel);
}
