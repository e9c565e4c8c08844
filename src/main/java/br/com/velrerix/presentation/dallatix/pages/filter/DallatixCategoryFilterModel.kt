package br.com.velrerix.presentation.dallatix.pages.filter

import android.content.Context
import app.filter.CategoryFilterItem
import br.com.velrerix.domain.model.dallatix.DallatixCategory

class DallatixCategoryFilterModel(category: DallatixCategory, isSelected: Boolean) :
    DallatixSeriesFilterModel(CategoryFilterItem(category), isSelected) {
    /**
     * Null when the wrapped value is not a DallatixCategory, which yields an empty label.
     */
    private val category: DallatixCategory? = entity.value as? DallatixCategory

    override fun getLabel(context: Context): String = category?.title ?: ""
}
