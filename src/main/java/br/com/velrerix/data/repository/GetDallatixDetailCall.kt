package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.dallatix.Dallatix
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches one dallatix by id and emits the mapped domain model.
 */
internal class GetDallatixDetailCall(
    private val repository: DallatixRepositoryImpl,
    private val dallatixId: Int,
    private val flow: FlowCollector<Dallatix>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A remote failure propagates to the caller, and nothing is emitted.
        repository.remoteDataSource.getDallatixDetail(dallatixId).also {
            flow.emit(repository.dallatixResponseToEntityMapper.map(it))
        }
    }
}
