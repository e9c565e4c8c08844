/*
 * Builds ShareContent from a network share response, copying every field positionally in the order
 * contentId, shareUrl, section, subgroup, contentName.
 */
package app.share3

import app.mapper.Mapper
import app.share2.ShareContent
import br.com.velrerix.data.network.model.share.ShareContentResponse

class ShareContentResponseMapper : Mapper<ShareContentResponse, ShareContent> {
    override fun map(input: ShareContentResponse): ShareContent {
        return toShareContent(input)
    }

    fun toShareContent(input: ShareContentResponse): ShareContent =
        ShareContent(input.contentId, input.shareUrl, input.section, input.subgroup, input.contentName)
}
