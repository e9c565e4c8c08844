package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.repository.DonationRepositoryImpl
import donationmapping.DonationTypeNullableMapper
import donationmapping.PaymentDataNullableMapper
import donationmapping.PaymentOptionsNullableMapper
import kotlin.jvm.functions.Function2
import app.mapper.ListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymentmapping.DonationTypeMapper
import app.payment.mapper.PaymentOptionsMapper
import app.payment.mapper2.PaymentDataRequestMapper
import app.api.DonationRepository

/**
 * Koin factory for DonationRepository. Payment options are mapped element-wise through a nullable
 * wrapper inside ListMapper. The donation-type slot, despite its list-like name, takes a nullable
 * mapper wrapping DonationTypeMapper.
 */
internal object RepositoryModuleRepositoryModulesClosure1x6 : Function2<Scope, ParametersHolder, DonationRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): DonationRepository {
        // All mappers are constructed here, so DonationService is the only scope dependency.
        return DonationRepositoryImpl(
            service = scope.get<DonationService>(),
            paymentOptionsListMapper = ListMapper(
                PaymentOptionsNullableMapper(
                    PaymentOptionsMapper(),
                ),
            ),
            paymentDataMapper = PaymentDataNullableMapper(
                PaymentDataRequestMapper(),
            ),
            donationTypeListMapper = DonationTypeNullableMapper(
                DonationTypeMapper(),
            ),
        )
    }
}
