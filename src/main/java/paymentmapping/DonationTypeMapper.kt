/*
 * Converts a donation type response into the domain DonationType, passing its payment options to
 * the injected mapper.
 */
package paymentmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.data.network.model.payment.PaymentOptionsResponse
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions

/** Maps one donation type of the backend; absent flags read as false, an unknown currency as null. */
class DonationTypeMapper(
    private val paymentOptionsMapper: Mapper<PaymentOptionsResponse, PaymentOptions>,
) : Mapper<DonationTypeResponse, DonationType> {
    /**
     * Unlike the channel type matching, no uppercasing happens here: the currency string must
     * equal a Currency constant's name exactly, so a lower-case spelling of a valid name gives
     * null.
     */
    override fun map(input: DonationTypeResponse): DonationType =
        DonationType(
            id = input.id,
            name = input.name,
            image = input.image,
            highlighted = input.highlighted ?: false,
            isRecurrenceEnabled = input.isRecurrenceEnabled ?: false,
            paymentOptions = paymentOptionsMapper.map(input.paymentOptions),
            resourceUri = input.resourceUri,
            currency = Currency.values().firstOrNull { it.name == input.currency },
        )
}
