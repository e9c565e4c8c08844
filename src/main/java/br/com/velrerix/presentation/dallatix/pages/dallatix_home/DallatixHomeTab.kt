/*
 * Pairs each home-screen container id with the fragment instance that fills it. createTabs is the
 * only factory. Every call builds a fresh list of five new fragments. The first tab shows the
 * highlighted-series fragment, and the other four reuse one series-list fragment, each configured
 * only by the list type passed in its params.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import androidx.fragment.app.Fragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListType

class DallatixHomeTab (
    val tabId: Int,
    val fragment: Fragment
) {

    companion object {
        /**
         * Order matters to callers that index into this list: highlighted first, then recent
         * played, small group selection, most popular and recent added.
         */
        fun createTabs(): List<DallatixHomeTab> = listOf(
            DallatixHomeTab(R.id.dallatix_home_highlighted_fragment, DallatixSeriesHighlightedListFragment()),
            DallatixHomeTab(R.id.dallatix_home_recent_played_fragment, DallatixSeriesListFragment.newInstance(DallatixSeriesListParams(DallatixSeriesListType.RECENT_PLAYED))),
            DallatixHomeTab(R.id.dallatix_home_small_group_selection_fragment, DallatixSeriesListFragment.newInstance(DallatixSeriesListParams(DallatixSeriesListType.SMALL_GROUP_SELECTION))),
            DallatixHomeTab(R.id.dallatix_home_more_popular_fragment, DallatixSeriesListFragment.newInstance(DallatixSeriesListParams(DallatixSeriesListType.MOST_POPULAR))),
            DallatixHomeTab(R.id.dallatix_home_recent_added_fragment, DallatixSeriesListFragment.newInstance(DallatixSeriesListParams(DallatixSeriesListType.RECENT_ADDED)))
        )


    }
}
