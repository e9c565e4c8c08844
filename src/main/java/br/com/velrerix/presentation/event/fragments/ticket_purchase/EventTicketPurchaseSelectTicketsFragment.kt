package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventTicketPurchaseSelectTicketsFragmentBinding
import br.com.velrerix.presentation.event.adapters.TicketListAdapter
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First step of the purchase: the event's ticket types and their quantities; going on asks for the
 * ticket holders' information.
 */
class EventTicketPurchaseSelectTicketsFragment : Fragment() {
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()
    private val paymentViewModel: PaymentViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventTicketPurchaseSelectTicketsFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            // The list's adapter is in place before the view model binds its ticket types to it.
            it.ticketsList.layoutManager = LinearLayoutManager(requireContext())
            it.ticketsList.adapter = TicketListAdapter(viewModel::notifyTicketListChanged)
            it.setViewModel(viewModel)
            it.setPaymentViewModel(paymentViewModel)
            it.purchaseButton.setOnClickListener {
                viewModel.navigate(EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null)
            }
        }.root
}
