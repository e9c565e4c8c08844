package wellelix.mapper

import app.mapper.Mapper
import app.wellelix.Plan
import app.wellelix.WelleLix2
import br.com.velrerix.data.network.model.wellelix.WelleLixResponse
import br.com.velrerix.domain.model.wellelix.PlanType

class WelleLixDetailMapper : Mapper {
    /**
     * The cast fails unless the input is this package's WelleLixResponse.
     */
    override fun map(input: Any): Any = toWelleLixDetail(input as WelleLixResponse)

    fun toWelleLixDetail(input: WelleLixResponse): WelleLix2 {
        var plan: br.com.velrerix.domain.model.wellelix.PlanType = PlanType.UNKNOWN

        // A null address or currency maps to an empty string, so the result carries non-null text.
        val address = input.addressFull ?: ""
        val currency = input.currency ?: ""

        try {
            // A null plan becomes "" and, like any unmatched name, falls back to UNKNOWN.
            plan = PlanType.valueOf((input.plan ?: "").uppercase())
        } catch (e: IllegalArgumentException) {}

        return WelleLix2(
                id = input.id,
                name = input.name,
                logo = input.logo,
                address = address,
                currency = currency,
                plan = Plan(plan),
                phone = input.phone,
                phoneAlt = input.phoneAlt,
                email = input.email,
                isActive = input.isActive,
                resourceURI = input.resourceURI
        )
    }
}
