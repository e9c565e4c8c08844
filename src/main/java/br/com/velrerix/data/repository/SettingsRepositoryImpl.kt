/*
 * Supplies settings data from two sources. Menu items come synchronously from a local source that
 * needs a Context. Account deletion and the deletion reasons come from the remote source as cold
 * flows run on Dispatchers.IO. Each result passes through a mapper into domain types, and nothing
 * is cached, so every collection of a flow repeats its remote call.
 */
package br.com.velrerix.data.repository

import android.content.Context
import br.com.velrerix.data.data_sources.settings.SettingsDataSource
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSource
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse as DeleteAccountReasonSpec
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse as SettingsMenuItemSpec
import app.settings.DeleteAccountReason
import app.settings.SettingsMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper.Mapper
import app.api.SettingsRepository
import app.settings.DeleteAccountPayload
import app.paging.PagedList

class SettingsRepositoryImpl(
    private val localDataSource: SettingsDataSource,
    private val remoteDataSource: SettingsMenuRemoteDataSource,
    private val settingsMenuItemResponseToEntityMapper: Mapper<List<SettingsMenuItemSpec>?, List<SettingsMenuItem>>,
    private val deleteAccountPayloadToRequestMapper: Mapper<DeleteAccountPayload, DeleteAccountPayloadRequest>,
    private val deleteAccountReasonResponsePagedListToEntityMapper: Mapper<PagedListResponse<DeleteAccountReasonSpec>, PagedList<DeleteAccountReason>>
) : SettingsRepository {
    override fun getSettingsMenuItems(context: Context): List<SettingsMenuItem> {
        // The mapper's input type is nullable, so it decides what a missing list turns into.
        return settingsMenuItemResponseToEntityMapper.map(localDataSource.getSettingsList(context))
    }

    override fun deleteUserAccount(deleteAccountPayload: DeleteAccountPayload) = run {
        // The request is mapped eagerly, before the flow is collected
        val request = deleteAccountPayloadToRequestMapper.map(deleteAccountPayload)
        flow {
            unsafeApiCall {
                // The single emission happens inside unsafeApiCall, so that wrapper decides what
                // collectors see when the remote call fails; flowOn moves this block onto the IO
                // dispatcher.
                emit(remoteDataSource.deleteUserAccount(request))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Nothing runs until the flow is collected. The paged response for the given group is mapped
     * to a domain PagedList in one emission, and with no wrapper here any exception reaches the
     * collector.
     */
    override fun getDeleteAccountReasons(group: Int) = flow {
        emit(deleteAccountReasonResponsePagedListToEntityMapper.map(remoteDataSource.getDeleteAccountReasons(group)))
    }.flowOn(Dispatchers.IO)
}
