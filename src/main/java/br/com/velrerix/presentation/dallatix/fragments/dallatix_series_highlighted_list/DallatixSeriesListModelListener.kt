package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import br.com.velrerix.domain.model.dallatix.Dallatix
import smallgroup.ui.ItemHeaderModel

/**
 * The host of the highlighted preaches: it gives the items their fragment manager and opens a preach.
 */
interface DallatixSeriesListModelListener {
    fun header(): ItemHeaderModel

    fun onItemClick(entity: Dallatix, position: Int, key: Int)
}
