/*
 * Function object passing the card id, which may be null, to the view model's selectCreditCard.
 */
package br.com.velrerix.presentation.paymentnew.fragments

internal class PaymentViewModelAddCreditCardClosure1x2(
    private val receiver: PaymentViewModel,
) : Function1<Int?, Unit> {
    override fun invoke(cardId: Int?) {
        receiver.selectCreditCard(cardId)
    }
}
