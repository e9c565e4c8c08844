package donationmapping

import app.donation.Donation
import app.mapper.Mapper
import app.payment.model.Billet
import app.payment.model.Pix
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse

/** Maps a made donation: the billet, Pix or 3-D Secure challenge that the backend sent with it. */
class DonationMapper(
    private val threeDSecureMapper: Mapper<ThreeDSecureResponse, ThreeDSecure>,
) : Mapper<DonationResponse, Donation> {
    override fun map(input: DonationResponse): Donation =
        Donation(
            id = input.id,
            billet = input.digits?.let { Billet(it, input.digitsRaw ?: it) },
            pix = input.pixKey?.let { Pix(it, input.pixQrCode ?: it) },
            threeDSecure = input.threeDSecure?.let { threeDSecureMapper.map(it) },
        )
}
