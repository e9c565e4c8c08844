/*
 * Converts the church WelleLixResponse network model into the domain WelleLix, so it can be passed
 * wherever a Mapper between these two types is taken.
 */
package church.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.church.WelleLixResponse
import br.com.velrerix.domain.model.church.WelleLix

class WelleLixMapper : Mapper<WelleLixResponse, WelleLix> {
    /**
     * Delegates to toWelleLix, so both entry points give the same result, and no field gets a
     * default value.
     */
    override fun map(input: WelleLixResponse): WelleLix = toWelleLix(input)

    /**
     * Copies fields one to one.
     */
    fun toWelleLix(input: WelleLixResponse) = WelleLix(
            id= input.id,
            resourceUri = input.resourceUri,
            name = input.name,
            isAppActive = input.isAppActive,
            email = input.email,
            logo = input.logo,
            onInactive = input.onInactive,
            addressFull = input.addressFull,
            membershipCodUrl = input.membershipCodUrl
    )

}
