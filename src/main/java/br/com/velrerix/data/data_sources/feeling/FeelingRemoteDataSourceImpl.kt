/*
 * Wraps FeelingService's update, read and create calls, turning each Retrofit response into its
 * body or throwing.
 */
package br.com.velrerix.data.data_sources.feeling

import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.service.FeelingService
import retrofit2.HttpException

internal class FeelingRemoteDataSourceImpl(private val service: FeelingService) :
    FeelingRemoteDataSource {
    /**
     * A null request id is sent as 0 for the path, while the full request still goes as the body.
     */
    override suspend fun updateFeeling(request: FeelingRequest) =
        service.patchFeeling(request.id ?: 0, request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // A status outside 200–299 throws HttpException with the response; a successful empty
            // body makes !! throw NullPointerException instead.
            response.body()!!
        }

    override suspend fun getFeeling() = service.getFeeling().let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun postFeeling(request: FeelingRequest) =
        service.postFeeling(request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }
}
