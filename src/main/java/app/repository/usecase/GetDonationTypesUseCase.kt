/*
 * Fetches donation types by delegating directly to the repository's retrieveDonationTypes call.
 */
package app.repository.usecase

import app.api.DonationRepository

class GetDonationTypesUseCase(private val repository: DonationRepository) {
    suspend fun fetch() = repository.retrieveDonationTypes()
}
