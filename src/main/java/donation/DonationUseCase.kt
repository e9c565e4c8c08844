package donation

import app.api.LiveRepository

/**
 * Tells whether a live transmission is on now (the profile menu marks its live entry with it).
 */
class DonationUseCase(private val liveRepository: LiveRepository) {
    suspend fun hasLiveActive() = liveRepository.getCheckLiveEvent()
}
