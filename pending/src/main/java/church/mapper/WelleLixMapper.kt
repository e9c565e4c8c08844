package church.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.church.WelleLixResponse
import br.com.velrerix.domain.model.church.WelleLix

class WelleLixMapper : Mapper {
    /**
     * The cast fails unless the input is a WelleLixResponse.
     */
    override fun map(input: Any): Any = toWelleLix(input as WelleLixResponse)

    /**
     * Copies fields one to one, except that the response's onInactive becomes inactivatedAt.
     */
    fun toWelleLix(input: WelleLixResponse) = WelleLix(
            id= input.id,
            resourceUri = input.resourceUri,
            name = input.name,
            isAppActive = input.isAppActive,
            email = input.email,
            logo = input.logo,
            inactivatedAt = input.onInactive,
            addressFull = input.addressFull,
            membershipCodUrl = input.membershipCodUrl
    )

}
