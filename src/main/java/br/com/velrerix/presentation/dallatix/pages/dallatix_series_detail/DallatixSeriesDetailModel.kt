/*
 * Wraps a DallatixSeries for display, giving its title, its description and its category titles
 * joined with commas.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import app.dallatix.model.DallatixSeries

class DallatixSeriesDetailModel(
    private val entity: DallatixSeries
) {
    fun getTitle(): String? = entity.title

    fun getDescription(): String? = entity.description

    /**
     * Null categories give null, and a category with no title adds an empty entry, so titles "A"
     * and null give "A, ".
     */
    fun getCategories(): String? = entity.categories?.joinToString(", ") { it.title.orEmpty() }

    fun getEntity(): DallatixSeries = entity
}
