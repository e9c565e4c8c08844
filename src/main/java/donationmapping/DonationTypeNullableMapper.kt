package donationmapping

import app.mapper.CreditCardUiMapper
import app.mapper.Mapper
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.domain.model.donation.DonationType

/** Maps the list of donation types of a page; a null list or null items are left out. */
class DonationTypeNullableMapper(
    private val donationTypeMapper: Mapper<DonationTypeResponse, DonationType>,
) : CreditCardUiMapper {
    override fun map(input: Any?): Any =
        (input as List<*>?).orEmpty().filterIsInstance<DonationTypeResponse>().map { donationTypeMapper.map(it) }
}
