/*
 * Wraps an Event for a highlighted card and supplies its image, name, a capitalized full-weekday
 * start date and a location line. The header model comes from the EventAdapterDataProvider
 * listener.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.adapters.EventAdapterDataProvider
import app.event.model.Event
import smallgroup.ui.DownloadItemModel
import smallgroup.ui.ItemHeaderModel
import java.util.Locale

class EventHighlightModel(entity: Event, val listener: EventAdapterDataProvider) :
    EventBaseModel(entity),
    DownloadItemModel {
    override fun isExclusiveContent(): Boolean? = entity.isExclusiveContent

    override fun getItemHeaderModel(): ItemHeaderModel = listener.getItemHeaderModel()

    /**
     * Falls back from the main image to the first gallery image, then to an empty string.
     */
    fun getImageUrl(): String = entity.image ?: entity.eventImages?.firstOrNull()?.image ?: ""

    fun getName(): String? = entity.name

    /**
     * Upper-cases only the first character of the formatted start date, which matters when a
     * weekday name starts lowercase.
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

    /**
     * Shows the address when it is not blank. Otherwise it shows the online text only when
     * isInPerson is exactly false, so null or true both give the no-address text.
     */
    fun getHighlightText(context: Context): String? {
        return if (entity.address.isNullOrBlank().not()) {
            entity.address
        } else {
            if (entity.isInPerson == false) {
                context.getString(R.string.event_highlighted_online_event)
            } else {
                context.getString(R.string.event_highlighted_no_address)
            }
        }
    }

    /**
     * Uses the full weekday name, unlike the abbreviated one in EventCardModel.
     */
    fun getDateFormat() = "EEEE, dd/MMM • HH:mm'H'"
}
