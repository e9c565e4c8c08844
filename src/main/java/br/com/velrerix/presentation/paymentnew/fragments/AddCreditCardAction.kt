/*
 * Function object that forwards each call to the view model's onAddCreditCardPressed.
 */
package br.com.velrerix.presentation.paymentnew.fragments

internal class AddCreditCardAction(
    private val receiver: PaymentViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onAddCreditCardPressed()
    }
}
