/*
 * Function object that hands the card id, null included, to the view model's removeCreditCard.
 */
package br.com.velrerix.presentation.paymentnew.fragments

internal class PaymentViewModelLoadUserCreditCardsClosure2(
    private val receiver: PaymentViewModel,
) : Function1<Int?, Unit> {
    override fun invoke(cardId: Int?) {
        receiver.removeCreditCard(cardId)
    }
}
