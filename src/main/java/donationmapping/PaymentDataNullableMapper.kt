package donationmapping

import app.donation.DonationPayment
import app.mapper.Mapper
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import payment.model.PaymentRequest

/** Builds the donation request: the type's resource uri and the mapped payment data. */
class PaymentDataNullableMapper(
    private val paymentDataMapper: Mapper<PaymentRequest, PaymentDataRequest>,
) : Mapper<DonationPayment, DonationRequest> {
    override fun map(input: DonationPayment): DonationRequest =
        DonationRequest(donationType = input.type, paymentData = paymentDataMapper.map(input.paymentData))
}
