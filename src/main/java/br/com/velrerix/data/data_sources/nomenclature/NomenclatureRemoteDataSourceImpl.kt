/*
 * The nomenclature list is fetched through NomenclatureService, and any non-2xx reply is raised as
 * a retrofit2 HttpException.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.service.NomenclatureService
import retrofit2.HttpException

class NomenclatureRemoteDataSourceImpl(private val service: NomenclatureService) :
    NomenclatureRemoteDataSource {
    override suspend fun getNomenclatures(): PagedListResponse<NomenclatureResponse> {
        val response = service.getNomenclatures()
        // Only the status code is tested here, and the !! expects every 2xx reply to carry a body.
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw HttpException(response)
    }

}
