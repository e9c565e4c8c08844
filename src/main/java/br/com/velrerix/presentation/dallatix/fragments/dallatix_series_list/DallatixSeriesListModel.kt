/*
 * Adapts one DallatixSeries into a list row, reading every display value from the entity on each
 * access, so assigning a new entity updates them all; the header model and play events are handed
 * to the listener.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import kotlin.random.Random
import smallgroup.ui.DownloadItemModel
import smallgroup.ui.ItemHeaderModel
import app.dallatix.model.DallatixSeries

class DallatixSeriesListModel(
    var entity: DallatixSeries,
    private val position: Int,
    private val listener: DallatixSeriesListModelListener
) : DownloadItemModel {
    // Random value handed to the listener together with the item on play
    val seed = Random.nextInt()
    /**
     * Null when the entity has no category list; a null title joins as empty text, giving for
     * example "A, , B".
     */
    val categories get() = entity.categories?.joinToString(", ") { category -> category.title.orEmpty() }
    val subtitle get() = entity.description
    /**
     * A missing percent reads as zero.
     */
    val percent get() = entity.percent?.toFloat() ?: 0f
    val thumbnail get() = entity.image
    val title get() = entity.title
    val hasThumbnail get() = entity.image.isNullOrEmpty().not()
    override fun getItemHeaderModel(): ItemHeaderModel = listener.headerModel
    override fun isExclusiveContent(): Boolean? = entity.isExclusiveContent
    /**
     * A null flag counts as no media.
     */
    fun hasMedia() = entity.hasMedia == true

    fun play() {
        listener.onPlay(entity, position, seed)
    }
}
