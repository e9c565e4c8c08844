package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Get a new soundcloudAccessToken, save it at the user local data source and emit it at flow.
 */
internal class GetNewTokenCall(
    private val repository: DallatixRepositoryImpl,
    private val flow: FlowCollector<String>,
) : suspend () -> Unit {

    /**
     * The token is saved before it is emitted, so a collector that reads the local data source
     * sees the new token and its save time.
     */
    override suspend fun invoke() {
        repository.remoteDataSource.getUserSoundcloudAccessToken().also { soundcloudAccessTokenResponse ->
            repository.userLocalDataSource.saveUserSession(
                soundcloudAccessTokenResponse.accessToken,
                Date().time,
            )
            // Emits only after the save returns; if the save throws, nothing is emitted.
            flow.emit(soundcloudAccessTokenResponse.accessToken)
        }
    }
}
