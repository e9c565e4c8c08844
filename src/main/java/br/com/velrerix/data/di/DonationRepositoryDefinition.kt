/*
 * Supplies DonationRepository to Koin. It pairs the DonationService resolved from the scope with
 * mappers that invoke constructs on every call.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.repository.DonationRepositoryImpl
import donationmapping.DonationTypeNullableMapper
import donationmapping.PaymentDataNullableMapper
import donationmapping.DonationMapper
import event.ThreeDSecureMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymentmapping.DonationTypeMapper
import app.payment.mapper.PaymentOptionsMapper
import app.payment.mapper2.PaymentDataRequestMapper
import app.api.DonationRepository

/**
 * Koin factory for DonationRepository. The donation-type slot takes the list of types through a
 * nullable mapper wrapping DonationTypeMapper, which maps each type's payment options.
 */
internal object DonationRepositoryDefinition : (Scope, ParametersHolder) -> DonationRepository {
    /**
     * The params argument is not read. Only the service comes from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DonationRepository {
        // Slots are filled by name, so their order is free. The outgoing payment data goes through
        // a nullable wrapper around PaymentDataRequestMapper, and the donation response mapper
        // delegates its nested part to ThreeDSecureMapper.
        return DonationRepositoryImpl(
            donationService = scope.get<DonationService>(),
            donationTypeMapper = DonationTypeNullableMapper(
                DonationTypeMapper(PaymentOptionsMapper()),
            ),
            donationRequestMapper = PaymentDataNullableMapper(
                PaymentDataRequestMapper(),
            ),
            donationMapper = DonationMapper(ThreeDSecureMapper()),
        )
    }
}
