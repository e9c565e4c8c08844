/*
 * Wraps one Dallatix entity for data binding, deriving display values and passing clicks and
 * header requests to the listener. A missing percent reads as 0, so percentage gives 0F and
 * hasProgress gives false.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import br.com.velrerix.domain.model.dallatix.Dallatix
import smallgroup.ui.DownloadItemModel
import smallgroup.ui.ItemHeaderModel
import kotlin.random.Random

class DallatixSeriesHighlightedModel(
    private val entity: Dallatix,
    private val position: Int,
    private val listener: DallatixSeriesListModelListener
) : DownloadItemModel {

    /**
     * Fixed for this instance and sent with every click. Each bind creates a new model, so the key
     * changes on rebind.
     */
    private val randomKey = Random.nextInt()

    override fun isExclusiveContent() = entity.isExclusiveContent

    override fun getItemHeaderModel(): ItemHeaderModel = listener.header()

    /**
     * Null when the entity has no categories; otherwise titles are joined, for example "A, B".
     */
    fun categoriesText() = entity.categories?.joinToString(", ") { it.title }

    fun percentage() = entity.percent?.toFloat() ?: 0F

    fun imageUrl() = entity.image

    fun titleText() = entity.title

    fun hasImage() = !entity.image.isNullOrEmpty()

    fun onClick() = listener.onItemClick(entity, position, randomKey)

    fun hasMedia() = entity.hasMedia == true

    fun hasProgress() = (entity.percent ?: 0.0) > 0.0
}
