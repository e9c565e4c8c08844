/*
 * Wraps one bought ticket for display, deriving text fields from the entity with fallbacks for
 * absent parts. Retry clicks for the buyer info list are forwarded to a callback that the owner
 * assigns.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.event.model.EventTicket
import app.resources.Response2
import app.ui.binding.RetryClickListener
import java.io.Serializable

class EventTicketModel(
    val entity: EventTicket,
) : RetryClickListener, Serializable {
    val buyerInfoListResponse = MutableLiveData<Response2<Any?>>()
    val code get() = entity.code
    val eventTitle get() = entity.event?.name
    val ownerName get() = entity.owner?.name.orEmpty()
    val price get() = entity.price?.toString().orEmpty()
    /**
     * A null price makes isFreeEvent null, which counts as not free here. When the ticket method
     * is not used, the transaction method is tried, then " - ".
     */
    val paymentType
        get() = entity.method.takeIf { isFreeEvent != true && it != null }
            ?: entity.transaction?.method ?: " - "

    val paymentStatus get() = entity.status
    val ticketType get() = entity.ticketType?.name
    val local get() = entity.event?.location?.getDisplayLocation().orEmpty()
    val isFreeEvent get() = entity.price?.isZero()

    var closeDialog: () -> Unit = {}
    /**
     * This does nothing until the host sets it, and onRetryClick calls it.
     */
    var retryLoadingBuyerInfoList: () -> Unit = {}

    /**
     * Falls back to the owner name, which is empty when there is no owner, so showTicketOwnerName
     * is false only if both names are missing.
     */
    val ticketOwnerName: String
        get() = entity.fullName.let { if (it.isNullOrBlank()) ownerName else it }

    fun showTicketOwnerName(): Boolean = ticketOwnerName.isNotEmpty()

    val startSpecificDate: String
        get() {
            val specificDateDay = entity.event?.dateInterval?.getStartDate()?.getDayOfMonth()
            val specificDateMonth = entity.event?.dateInterval?.getStartDate()?.getMonth()
            return "$specificDateDay - $specificDateMonth"
        }

    fun getFormattedDateToShowOnTicket(context: Context): String {
        return entity.event?.dateInterval?.formatForDisplay(context).orEmpty()
    }

    override fun onRetryClick() {
        retryLoadingBuyerInfoList()
    }
}
