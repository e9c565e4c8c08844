/*
 * Presents one event transaction in the ticket list and detail views. It answers display questions
 * from the wrapped EventTransactionOutput and forwards user actions to a TransactionListListener.
 * Every per-ticket getter reads the ticket at selectedTicketPos. The owner replaces the
 * closeDialog and retry lambdas after construction.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.binding.RetryClickListener
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.pages.transaction_list.TransactionListListener
import app.event.model.EventTicket
import app.event.model.EventTransactionOutput
import java.io.Serializable

class EventTransactionListModel(
    entity: EventTransactionOutput,
    private val listener: TransactionListListener
) : EventTransactionBaseModel(entity), RetryClickListener, Serializable {
    /**
     * This index must stay inside entity.tickets, because getSelectedTicket indexes the list
     * directly.
     */
    var selectedTicketPos: Int = 0
    /**
     * Billet payments copy the billet digits, and every other payment copies the Pix digits.
     */
    override var copyCode: () -> Unit = {
        if (this.entity.payment.isBillet) listener.copyBilletDigits(this) else listener.copyPixDigits(this)
    }
    var selectedTicketModel: MutableLiveData<EventTicketModel?> = MutableLiveData(null)
    var closeDialog: () -> Unit = {}
    var retryLoadingBuyerInfoList: () -> Unit = {}

    fun cancelTransaction() = listener.showCancelDialog(this)

    fun openTicketsQrCode() = listener.showTicketDetail(this)

    fun getStartSpecificDate(): String {
        // The parts are joined with string concatenation, so a missing event or date interval
        // shows the text "null" in its place.
        return entity.event?.dateInterval?.getStartDate()?.getMonthName() + " - " + entity.event?.dateInterval?.getStartDate()?.getHour() + "h"
    }

    fun getTicketList(): MutableLiveData<List<EventTicketModel>?> {
        // Each call builds a new LiveData, so observers of an earlier instance don't see later
        // results. A null ticket list gives a LiveData that holds null.
        return MutableLiveData(entity.tickets?.map { t -> EventTicketModel(t as EventTicket) })
    }

    fun getSelectedTicket(): EventTicket? {
        val tickets = entity.tickets
        return tickets?.get(selectedTicketPos) as EventTicket?
    }

    fun getLocal(): String = entity.event?.location?.getDisplayLocation() ?: ""

    fun getPrice(): String = entity.price?.toString() ?: ""

    fun getCode(): String? = getSelectedTicket()?.code

    fun getEventTitle(): String? = entity.event?.name

    fun getTicketType(): String? = getSelectedTicket()?.ticketType?.name

    fun showCopyBilletDigitsButton(): Boolean = entity.payment.isBillet

    fun showCancelButton(): Boolean {
        // Cancelling is offered only for free transactions whose event has not started yet.
        return entity.isFree == true &&
            entity.event?.isStartInPast() == false
    }

    fun showPaymentStatus(): Boolean = entity.isFree == false

    fun showQrCode(): Boolean = entity.payment.isConfirmed

    fun qrCodeAvailable(): Boolean = entity.payment.isConfirmed

    override fun onRetryClick() {
        retryLoadingBuyerInfoList.invoke()
    }

    fun showTicketOwnerName(): Boolean {
        return getTicketOwnerName().isNotEmpty()
    }

    fun getTicketOwnerName(): String {
        // The ticket's fullName comes first, then its owner's name, then an empty string. The
        // empty string hides the owner row.
        return getSelectedTicket()?.fullName ?: getSelectedTicket()?.owner?.name ?: ""
    }

    fun getFormattedDateToShowOnTicket(context: Context): String {
        return entity.event?.dateInterval?.formatForDisplay(context) ?: ""
    }

    fun getTicketPositionLabel(context: Context): String {
        // One ticket shows the unique-ticket text. Otherwise position 1 of 3 tickets is formatted
        // as 2 of 3, and a null list falls through with a total of 1.
        return if (getTicketList().value?.size == 1) {
            context.resources.getString(R.string.event_ticket_detail_item_unique_ticket)
        } else {
            context.resources.getString(
                R.string.event_ticket_detail_ticket_number,
                selectedTicketPos + 1, getTicketList().value?.size ?: 1
            )
        }
    }
}
