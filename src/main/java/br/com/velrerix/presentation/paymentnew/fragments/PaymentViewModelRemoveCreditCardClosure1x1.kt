/*
 * Function object forwarding the card id, possibly null, to the view model's removeCreditCard.
 */
package br.com.velrerix.presentation.paymentnew.fragments

internal class PaymentViewModelRemoveCreditCardClosure1x1(
    private val receiver: PaymentViewModel,
) : Function1<Int?, Unit> {
    override fun invoke(cardId: Int?) {
        receiver.removeCreditCard(cardId)
    }
}
