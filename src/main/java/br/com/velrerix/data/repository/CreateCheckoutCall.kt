/*
 * Submits a checkout for all given payloads in one call by mapping them into a single request,
 * sending it remotely and emitting the mapped response; nothing is emitted if the remote call
 * throws.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.kids.CheckoutResponse
import checkout.CheckoutPayload
import kotlinx.coroutines.flow.FlowCollector

internal class CreateCheckoutCall(
    private val impl: KidsRepositoryImpl,
    private val checkoutList: List<CheckoutPayload>,
    private val flowCollector: FlowCollector<CheckoutResponse>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = impl.checkoutEntityToRequestMapper.map(checkoutList)
        val response = impl.kidsRemoteDataSource.createCheckout(request)
        val result = impl.checkoutResponseToEntityMapper.map(response)
        flowCollector.emit(result)
    }
}
