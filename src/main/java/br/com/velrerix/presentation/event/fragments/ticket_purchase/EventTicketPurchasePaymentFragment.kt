/*
 * Shows the last purchase step, binding both the purchase view model and the payment view model to
 * the layout. The continue button only asks the purchase view model to navigate to BUY_TICKETS.
 * The host activity then decides whether the payment form is needed.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.EventTicketPurchasePaymentFragmentBinding
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Last step: the summary of the chosen tickets and their total; going on buys them.
 */
class EventTicketPurchasePaymentFragment : Fragment() {
    /**
     * sharedViewModel returns the activity's instances, so this step sees the tickets and total
     * chosen in the earlier steps.
     */
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()
    private val paymentViewModel: PaymentViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventTicketPurchasePaymentFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.bindTicketPurchaseViewModel(viewModel)
            it.bindPaymentViewModel(paymentViewModel)
            it.continueButton.setOnClickListener {
                viewModel.navigate(EventTicketPurchaseNavigationOptions.BUY_TICKETS, null)
            }
        }.root
}
