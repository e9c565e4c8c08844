/*
 * Fetches one page of kid notifications and emits the mapped paged list, running the fetch and the
 * emit inside unsafeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.unsafeApiCall
import models.KidsNotification
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

internal class GetKidsNotificationListCall(
    private val repository: KidsRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
) : suspend (FlowCollector<PagedList<KidsNotification>>) -> Unit {

    /**
     * Unlike the calls that hold a collector from construction, this one receives it on each
     * invocation, so one instance can emit to any collector, such as a flow builder's receiver.
     */
    override suspend fun invoke(flowCollector: FlowCollector<PagedList<KidsNotification>>) {
        // Fetches the page through the shared API-call wrapper and emits the mapped result
        unsafeApiCall {
            flowCollector.emit(
                repository.kidsRemoteDataSource.getKidsNotificationList(
                    limit = limit,
                    offset = offset,
                )
                    .let {
                        repository.kidsNotificationResponseListToEntityListMapper.map(it)
                    },
            )
        }
    }
}
