/*
 * Wraps an Event for a list card and supplies its image, name and a start-date label. The header
 * model is taken from the EventItemsProvider listener, as DownloadItemModel requires.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.presentation.event.adapters.EventItemsProvider
import app.event.model.Event
import smallgroup.ui.DownloadItemModel
import smallgroup.ui.ItemHeaderModel
import java.util.Locale

class EventCardModel(entity: Event, val listener: EventItemsProvider) :
    EventBaseModel(entity),
    DownloadItemModel {
    override fun isExclusiveContent(): Boolean? = entity.isExclusiveContent

    override fun getItemHeaderModel(): ItemHeaderModel = listener.getItemHeaderModel()

    /**
     * Falls back from the main image to the first gallery image, then to an empty string when
     * neither exists.
     */
    fun getImageUrl(): String = entity.image ?: entity.eventImages?.firstOrNull()?.image ?: ""

    fun getName(): String? = entity.name

    /**
     * Formats the start date with getDateFormat and upper-cases only the first character, so a
     * label that starts with "abc" becomes "Abc". An empty result is returned unchanged.
     */
    fun getFormattedDate(): String {
        var formattedDate = entity.dateInterval.getStartDate().format(getDateFormat())

        if (formattedDate.isNotEmpty()) {
            val upperCaseDate =
                formattedDate[0].let { if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString() }
            formattedDate = "$upperCaseDate${formattedDate.substring(1)}"
        }

        return formattedDate
    }

    fun getDateFormat() = "EEE dd/MMM • HH:mm'H'"
}
