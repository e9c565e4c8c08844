/*
 * Fetches one series by id, maps it with the repository's single-series mapper and emits it once.
 * A failing request throws out of invoke and emits nothing.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.dallatix.model.DallatixSeries

internal class GetDallatixSeriesDetailCall(
    private val repository: DallatixRepositoryImpl,
    private val dallatixSeriesId: Int,
    private val flow: FlowCollector<DallatixSeries>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.remoteDataSource.getDallatixSeriesDetail(dallatixSeriesId).also {
            flow.emit(repository.dallatixSeriesResponseToEntityMapper.map(it))
        }
    }
}
