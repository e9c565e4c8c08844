package app.repository.usecase

import app.api.DonationRepository

class FetchUseCase(private val repository: DonationRepository) {
    /**
     * Returns whatever the repository fetch yields, with no filtering or mapping.
     */
    suspend fun fetch() = repository.retrieveDonationTypes()
}
