package facade

import app.donation.Donation
import app.donation.DonationPayment
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.GetDonationTypesUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType

/**
 * The donation screens' one entry to the donation repository: the donation types, and a donation
 * paid by billet, card or PIX (each sent through its own use case; all make the donation).
 */
class DonationFacade(
    private val getUserUseCase: GetDonationTypesUseCase,
    private val addTransactionUseCase: SaveUseCase,
    private val sendThanksByEmailUseCase: UpdateUseCase,
    private val sendThanksByPushNotificationUseCase: DeleteUseCase,
) {
    suspend fun getDonationTypes(): Result<List<DonationType>> = getUserUseCase.fetch()

    suspend fun donateWithBillet(donationPayment: DonationPayment): Result<Donation> =
        addTransactionUseCase.save(donationPayment)

    suspend fun donateWithCreditCard(donationPayment: DonationPayment): Result<Donation> =
        sendThanksByEmailUseCase.update(donationPayment)

    suspend fun donateWithPix(donationPayment: DonationPayment): Result<Donation> =
        sendThanksByPushNotificationUseCase.delete(donationPayment)

    /** The live screen's names for the same three donations. */
    suspend fun createBilletDonation(donationPayment: DonationPayment) = donateWithBillet(donationPayment)

    suspend fun createCreditCardDonation(donationPayment: DonationPayment) = donateWithCreditCard(donationPayment)

    suspend fun createPixDonation(donationPayment: DonationPayment) = donateWithPix(donationPayment)
}
