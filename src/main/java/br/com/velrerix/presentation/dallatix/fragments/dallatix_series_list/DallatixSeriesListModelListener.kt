package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import app.dallatix.model.DallatixSeries
import smallgroup.ui.ItemHeaderModel

/**
 * The host of a series list: it gives the items their fragment manager and opens a series.
 */
interface DallatixSeriesListModelListener {
    val headerModel: ItemHeaderModel

    fun onPlay(entity: DallatixSeries, position: Int, seed: Int)
}
