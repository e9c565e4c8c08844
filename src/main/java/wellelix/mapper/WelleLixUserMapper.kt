/*
 * Converts the church stored with the user into the domain church. Absent id and text fields get
 * empty values, and the plan text becomes a plan type.
 */
package wellelix.mapper

import app.mapper.Mapper
import app.wellelix.Plan
import app.wellelix.WelleLix as WelleLix2
import br.com.velrerix.domain.model.wellelix.PlanType
import br.com.velrerix.models.WelleLix

/** Maps the church stored with the logged user to the domain church (CurrentUserMapper, WelleLixHolder). */
class WelleLixUserMapper : Mapper<WelleLix, WelleLix2> {
    override fun map(input: WelleLix): WelleLix2 {
        // The plan text is compared case-insensitively to each PlanType name, so "pro" matches a
        // constant named PRO. Unmatched or null text gives UNKNOWN.
        val plan = PlanType.values().firstOrNull { it.name.equals(input.plan, ignoreCase = true) } ?: PlanType.UNKNOWN
        // A missing id becomes 0, and a missing name, address or resource URI becomes an empty
        // string. Logo, currency, phones and e-mail stay nullable.
        return WelleLix2(
            id = input.id?.toLong() ?: 0L,
            name = input.name.orEmpty(),
            logo = input.logo,
            addressFull = input.addressFull.orEmpty(),
            currency = input.currency,
            plan = Plan(plan, hasEventAccess = input.isHasEventAccess),
            phone = input.phone,
            phone2 = input.phoneAlt,
            email = input.email,
            isEnabled = input.isAppActive,
            resourceUri = input.resourceUri.orEmpty(),
        )
    }
}
