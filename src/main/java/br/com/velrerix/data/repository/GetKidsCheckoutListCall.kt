/*
 * Requests one page of kid checkouts for a date and emits the mapped paged list once per
 * invocation.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

internal class GetKidsCheckoutListCall(
    private val repository: KidsRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val date: String,
    private val flowCollector: FlowCollector<PagedList<KidCheckout>>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Limit, offset and date are forwarded without validation, and the whole response goes
        // through one mapper into the emitted paged list.
        flowCollector.emit(
            repository.kidsRemoteDataSource.getKidsCheckoutList(
                limit = limit,
                offset = offset,
                date = date,
            )
                .let { response ->
                    repository.kidCheckoutResponseToEntityMapper.map(response)
                },
        )
    }
}
