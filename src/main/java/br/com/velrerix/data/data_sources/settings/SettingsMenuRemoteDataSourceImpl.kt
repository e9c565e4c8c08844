/*
 * Account-deletion calls to SettingsService return only their bodies. A 2xx status gives the body.
 * Any other status throws HttpException, so callers handle failures as exceptions.
 */
package br.com.velrerix.data.data_sources.settings

import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.service.SettingsService
import retrofit2.HttpException

class SettingsMenuRemoteDataSourceImpl(
    private val service: SettingsService
) : SettingsMenuRemoteDataSource {

    override suspend fun deleteUserAccount(request: DeleteAccountPayloadRequest) =
        service.deleteUserAccount(request).let {
            if (it.isSuccessful) {
                it.body()!!
            } else {
                // HttpException keeps the status code and the Response, so callers can read the
                // error body.
                throw HttpException(it)
            }
        }

    override suspend fun getDeleteAccountReasons(id: Int) =
        service.getDeleteAccountReasons(id).let {
            if (it.isSuccessful) {
                it.body()!!
            } else {
                throw HttpException(it)
            }
        }
}
