package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse

/**
 * Remote source of the church's nomenclatures (the names it gives to cells, groups and so on).
 */
interface NomenclatureRemoteDataSource {
    suspend fun getNomenclatures(): PagedListResponse<NomenclatureResponse>
}
