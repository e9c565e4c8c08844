/*
 * Turns a KidsConfigResponse into a KidsConfig and treats each missing flag as false.
 */
package app.kids.mapper

import config.KidsConfig
import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.KidsConfigResponse

class KidsConfigMapper : Mapper<KidsConfigResponse, KidsConfig> {

    override fun map(input: KidsConfigResponse): KidsConfig = with(input) {
        // A null printerStatus or checkInCheckoutAuthorizedChildren gives false, so neither flag
        // is ever null.
        KidsConfig(
            printerStatusActive = printerStatus ?: false,
            authorizeCheckInForChildren = checkInCheckoutAuthorizedChildren ?: false
        )
    }
}
