package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.KidsReservation

/** Loads a page of kids reservations and emits it mapped to the domain model. */
internal class GetKidsReservationListCall(
    private val repository: KidsRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val date: String,
    private val flow: FlowCollector<PagedList<KidsReservation>>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The fetch runs before the emit, so the collector never sees a partial page; a failed
        // fetch or map throws out of invoke and nothing is emitted.
        repository.kidsReservationResponseListToEntityMapper.map(repository.kidsRemoteDataSource.getKidsReservationList(limit, offset, date)).also { flow.emit(it) }
    }
}
