package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import androidx.annotation.StringRes
import br.com.velrerix.comuvidaplena.R

/**
 * Which series a list shows; each type carries the title of its section.
 */
enum class DallatixSeriesListType(@StringRes val titleResourceId: Int) {
    CATEGORY(R.string.dallatix_series_list_category_title),
    MOST_POPULAR(R.string.dallatix_series_list_most_popular_title),
    RECENT_PLAYED(R.string.dallatix_series_list_recent_played_title),
    RECENT_ADDED(R.string.dallatix_series_list_recent_added_title),
    SEARCH(R.string.dallatix_series_list_search_title),
    SMALL_GROUP_SELECTION(R.string.dallatix_series_list_small_group_title)
}
