/*
 * Holds the selection state of one event filter in LiveData for the UI to observe and produces its
 * label. toggle, select and deselect set the value directly, so they must run on the main thread.
 * The DATE filter shows the chosen date once date is set.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

open class EventFilterModel(val filterType: EventFilterType) {
    private val _selectedState = MutableLiveData(false)
    val selectedState: LiveData<Boolean> = _selectedState
    var date: String? = null

    /**
     * postValue applies the initial selection later on the main thread, so selectedState reads
     * false until then.
     */
    constructor(filterType: EventFilterType, isSelected: Boolean) : this(
        filterType
    ) {
        _selectedState.postValue(isSelected)
    }

    fun toggle() {
        // The non-null assertion holds because the state starts as false and is only ever set to
        // booleans.
        _selectedState.value = !_selectedState.value!!
    }

    fun select() {
        _selectedState.value = true
    }

    fun deselect() {
        _selectedState.value = false
    }

    /**
     * Returns empty when the filter type has no resource id. DATE uses the filled-date string only
     * when date is set.
     */
    open fun getLabel(context: Context): String = filterType.nameResourceId?.let { resId ->
        if (filterType == EventFilterType.DATE) {
            date?.let { context.getString(R.string.event_filter_item_date_filled, it) } ?: run {
                context.getString(resId)
            }
        } else {
            context.getString(resId)
        }
    } ?: ""
}
