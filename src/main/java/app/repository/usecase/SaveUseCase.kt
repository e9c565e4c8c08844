/*
 * Passes the given donation payment straight to the repository's makeDonation call and returns its
 * result.
 */
package app.repository.usecase

import app.donation.DonationPayment
import app.api.DonationRepository

class SaveUseCase(private val repository: DonationRepository) {
    suspend fun save(donatation: DonationPayment) = repository.makeDonation(donatation)
}
