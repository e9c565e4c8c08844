package app.feed

import app.api.JourneyRepository

class SessionStore(private val repository: JourneyRepository) {
    /**
     * Returns whatever repository.getJourneyTrail() yields, unchanged; this class keeps no state.
     */
    fun observeRepository() = repository.getJourneyTrail()
}
