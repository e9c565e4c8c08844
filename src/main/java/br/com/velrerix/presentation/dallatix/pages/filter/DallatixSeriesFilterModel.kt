/*
 * Wraps a filter item with an observable selected flag that rows bind to and that adapters change
 * on click. The flag starts false. The constructors taking isSelected post the wanted value, so
 * selected.value reads false until that post runs on the main thread. select, deselect and
 * toggleSelected assign it directly and must run on the main thread.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.CategoryFilterItem
import app.filter.FilterItem
import br.com.velrerix.domain.model.filter.FilterType

open class DallatixSeriesFilterModel(
    val entity: FilterItem
) {
    private val mutableSelected = MutableLiveData(false)

    val selected: LiveData<Boolean> = mutableSelected

    constructor(entity: FilterItem, isSelected: Boolean) : this(
        entity
    ) {
        mutableSelected.postValue(isSelected)
    }

    constructor(entity: CategoryFilterItem, isSelected: Boolean) : this(
        entity as FilterItem, isSelected
    ) {
        mutableSelected.postValue(isSelected)
    }

    fun toggleSelected() {
        // The !! holds because the flag is created with false and is only assigned non-null
        // values.
        mutableSelected.value = !mutableSelected.value!!
    }

    fun select() {
        mutableSelected.value = true
    }

    fun deselect() {
        mutableSelected.value = false
    }

    val filterType: FilterType
        get() = entity.type

    open fun getLabel(context: Context): String = entity.getLabel(context)
}
