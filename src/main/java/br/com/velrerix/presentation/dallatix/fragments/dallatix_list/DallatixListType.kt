package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import androidx.annotation.StringRes
import br.com.velrerix.comuvidaplena.R

/**
 * Which preaches a list shows: those related to a preach (in or out of its series), those of a
 * series, or the home's; each type carries the title of its section.
 */
enum class DallatixListType(@StringRes val titleResourceId: Int) {
    RELATED_LIST(R.string.dallatix_list_related_title),
    RELATED_LIST_INSIDE_SERIES(R.string.dallatix_list_related_inside_series_title),
    PREACHES_INSIDE_SERIES(R.string.dallatix_list_series_preaches_title),
    HOME_PREACHES(R.string.dallatix_list_home_preaches_title)
}
