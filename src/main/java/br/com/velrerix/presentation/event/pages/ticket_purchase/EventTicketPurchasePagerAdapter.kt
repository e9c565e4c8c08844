/*
 * Supplies a three-page pager for the ticket purchase flow: ticket selection, then ticket info,
 * then payment. The adapter creates all three fragments when it is built, and getItem returns
 * those same instances. Callers can therefore reach any page's fragment through the public fields.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchasePaymentFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseSelectTicketsFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseTicketInfoFragment

class EventTicketPurchasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm,
    1,
) {
    val selectTicketsFragment = EventTicketPurchaseSelectTicketsFragment()
    val ticketInfoFragment = EventTicketPurchaseTicketInfoFragment()
    val paymentFragment = EventTicketPurchasePaymentFragment()

    /**
     * Must match the number of positions handled in getItem, since the pager asks only for
     * positions below this count.
     */
    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> selectTicketsFragment
            1 -> ticketInfoFragment
            // Any position outside 0 to 2 falls back to the ticket selection page.
            2 -> paymentFragment
            else -> selectTicketsFragment
        }
    }
}
