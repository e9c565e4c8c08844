package br.com.velrerix.data.data_sources.settings

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import br.com.velrerix.models.Message

/**
 * Remote calls of the settings screen: deleting the account and the reasons offered for it.
 */
interface SettingsMenuRemoteDataSource {
    suspend fun deleteUserAccount(request: DeleteAccountPayloadRequest): Message

    suspend fun getDeleteAccountReasons(id: Int): PagedListResponse<DeleteAccountReasonResponse>
}
