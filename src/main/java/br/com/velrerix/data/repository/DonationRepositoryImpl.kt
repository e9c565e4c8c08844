/*
 * Fetches donation types and submits donations through DonationService, mapping between payment,
 * request, response and domain models. Each network call runs inside safeApiCall, where an
 * unsuccessful HTTP status or a missing body is thrown as HttpException and otherwise the mapped
 * body is wrapped in Result.Success.
 */
package br.com.velrerix.data.repository

import app.donation.DonationPayment
import app.mapper.CreditCardUiMapper
import app.mapper.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.network.util.safeApiCall
import app.donation.Donation
import br.com.velrerix.domain.model.donation.DonationType
import app.api.DonationRepository
import retrofit2.HttpException

internal class DonationRepositoryImpl(
    private val donationService: DonationService,
    private val donationTypeMapper: CreditCardUiMapper,
    private val donationRequestMapper: Mapper<DonationPayment, DonationRequest>,
    private val donationMapper: Mapper<DonationResponse, Donation>
) : DonationRepository {
    override suspend fun retrieveDonationTypes(): Result<List<DonationType>> {
        return safeApiCall { getDonationTypes() }
    }

    override suspend fun makeDonation(donationPayment: DonationPayment): Result<Donation> {
        // The request is mapped before safeApiCall, so any exception from the mapper is raised
        // outside that wrapper.
        val request = donationRequestMapper.map(donationPayment)

        return safeApiCall {
            val response = donationService.sendDonation(request)

            if (response.isSuccessful.not() || response.body() == null) {
                throw HttpException(response)
            }
            // The !! cannot fail here, because a null body was already rejected above.
            val body = response.body()!!
            Result.Success(donationMapper.map(body))
        }
    }

    private suspend fun getDonationTypes(): Result<List<DonationType>> {
        val response = donationService.getDonationTypes()
        if (response.isSuccessful.not() || response.body() == null) {
            throw HttpException(response)
        }
        val body: PagedListResponse<*> = response.body()!!
        // body.objects goes through donationTypeMapper and the result is cast unchecked to
        // List<DonationType>, so element types are not verified at runtime.
        @Suppress("UNCHECKED_CAST")
        return Result.Success(donationTypeMapper.map(body.objects) as List<DonationType>)
    }
}
