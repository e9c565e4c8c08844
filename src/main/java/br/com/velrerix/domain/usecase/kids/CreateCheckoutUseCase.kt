/*
 * Forwards checkout payloads unchanged to the repository's checkout creation and returns its
 * result.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository
import checkout.CheckoutPayload

class CreateCheckoutUseCase(val repository: KidsRepository) {
    fun checkOut(checkoutList: List<CheckoutPayload>) = repository.createCheckout(checkoutList)
}
