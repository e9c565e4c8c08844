package usecase

import app.api.DallatixRepository
import kotlinx.coroutines.flow.Flow

/** The access token the preaches' audio streams are played with (the saved one while still valid). */
class GetUserSoundcloudAccessToken(private val repository: DallatixRepository) {
    fun execute(): Flow<String> = repository.getValidToken()
}
