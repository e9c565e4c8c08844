/*
 * Builds the domain WelleLix detail from a WelleLixResponse. Missing address and currency become
 * empty strings, and the parsed plan type is wrapped in a Plan. phoneAlt, isActive and resourceURI
 * are renamed to phone2, isEnabled and resourceUri.
 */
package wellelix.mapper

import app.mapper.Mapper
import app.wellelix.Plan
import app.wellelix.WelleLix
import br.com.velrerix.data.network.model.wellelix.WelleLixResponse
import br.com.velrerix.domain.model.wellelix.PlanType

class WelleLixDetailMapper : Mapper<WelleLixResponse, WelleLix> {
    override fun map(input: WelleLixResponse): WelleLix = toWelleLixDetail(input)

    fun toWelleLixDetail(input: WelleLixResponse): WelleLix {
        var plan: br.com.velrerix.domain.model.wellelix.PlanType = PlanType.UNKNOWN

        val address = input.addressFull ?: ""
        val currency = input.currency ?: ""

        try {
            // A null or unmatched plan name leaves UNKNOWN in place, since both "" and unknown
            // names make valueOf throw.
            plan = PlanType.valueOf((input.plan ?: "").uppercase())
        } catch (e: IllegalArgumentException) {}

        return WelleLix(
                id = input.id,
                name = input.name,
                logo = input.logo,
                addressFull = address,
                currency = currency,
                plan = Plan(plan),
                phone = input.phone,
                phone2 = input.phoneAlt,
                email = input.email,
                isEnabled = input.isActive,
                resourceUri = input.resourceURI
        )
    }
}
