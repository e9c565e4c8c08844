package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.EventTicketPurchaseTicketInfoFragmentBinding
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Second step: the questions each chosen ticket asks; going on checks the answers first.
 */
class EventTicketPurchaseTicketInfoFragment : Fragment() {
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventTicketPurchaseTicketInfoFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            it.confirmButton.setOnClickListener {
                viewModel.navigate(EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT, null)
            }
        }.root
}
