/*
 * Extension functions on the payment-options fragment binding that set up the credit-card list and
 * the installment dropdown. `setupCreditCardList` builds the adapter with an add callback, which
 * is gated on a logged-in user, and a remove callback, which delegates to the credit-card view
 * model. It feeds the adapter from the cards LiveData and returns the adapter to the caller.
 * `setupInstallmentHints` builds one label per installment option.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Activity
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import app.databinding.FragmentDonationPaymentOptionsBinding
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.DonationCreditCardsAdapter
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import app.ui.DialogFactory

fun FragmentDonationPaymentOptionsBinding.setupCreditCardList(
    donationViewModel: DonationViewModel,
    creditCardViewModel: CreditCardViewModel,
    activity: Activity,
    viewLifecycleOwner: LifecycleOwner,
    onAddCardNeeded: () -> Unit,
): DonationCreditCardsAdapter = with(optionsList) {
    val adapter = DonationCreditCardsAdapter(
        {
            // With no user, a login prompt is shown instead, and the add-card callback is not
            // invoked.
            if (donationViewModel.user.value == null) {
                DialogFactory.createLoginPromptDialog(
                    activity,
                    R.string.donation_is_credit_card_needed_to_login,
                )
            } else {
                onAddCardNeeded()
            }
        },
        {
            // This assumes every card in the list has an id; a card with a null id throws here.
            creditCardViewModel.removeCreditCard(it.id!!)
        },
    )

    // The observer is tied to the view lifecycle, so card updates stop reaching the adapter once
    // the fragment's view is destroyed.
    creditCardViewModel.getCreditCards().observe(viewLifecycleOwner) { cards ->
        adapter.setCards(cards)
    }
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter

    return adapter
}

fun FragmentDonationPaymentOptionsBinding.setupInstallmentHints(
    donationPaymentType: DonationPaymentOptionUI,
) = with(categoryInput) {
    val hints = mutableListOf<String>()
    hints.add(context.getString(R.string.payment_hint_in_cash))
    // The first hint is the pay-in-cash label, followed by one label for each count from 2 upward.
    // For example, `installments` 4 gives four hints: in-cash, then 2, 3 and 4 times. A value of 1
    // or less gives only the in-cash hint.
    for (installment in 2..donationPaymentType.paymentOptions.installments) {
        hints.add(context.getString(R.string.payment_hint_installment_times, installment))
    }
    val adapterHint = ArrayAdapter(
        context,
        R.layout.item_autocomplete_textview_donnation,
        hints,
    )
    setAdapter(adapterHint)
    // Points the dropdown at the first entry, the in-cash hint.
    setListSelection(0)
}
