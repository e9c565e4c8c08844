package app.share3

import app.mapper.Mapper
import app.share2.ShareContent
import br.com.velrerix.data.network.model.share.ShareContentRequest

class ShareContentRequestMapper : Mapper {
    /**
     * Throws ClassCastException if the input is not a ShareContent.
     */
    override fun map(input: Any): Any {
        return toShareContentRequest(input as ShareContent)
    }

    /**
     * Only section, contentId and contentName are sent; the share URL and subgroup are dropped.
     */
    fun toShareContentRequest(input: ShareContent): ShareContentRequest =
        ShareContentRequest(input.section, input.contentId, input.contentName)
}
