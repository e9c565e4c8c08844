package br.com.velrerix.presentation.event.pages.filter

import android.content.Context
import br.com.velrerix.comuvidaplena.R

/**
 * One filter of the event list: a category (its id and name), a date (value "dd/MM/yyyy"), a
 * month (its index as id) or a plain flag of [filterType].
 */
data class EventFilter(
    val id: Int?,
    val value: String?,
    val filterType: EventFilterType,
) : java.io.Serializable {
    val type: EventFilterType
        get() = filterType

    val date: String?
        get() = value

    /**
     * A category shows its name and a date filter the chosen date; every other filter shows the
     * name of its type.
     */
    fun getTitle(context: Context): String = when (filterType) {
        EventFilterType.CATEGORY -> value.orEmpty()
        EventFilterType.DATE -> value?.let { context.getString(R.string.event_filter_item_date_filled, it) }
            ?: context.getString(R.string.event_filter_item_date)
        else -> filterType.nameResourceId?.let { context.getString(it) }.orEmpty()
    }
}
