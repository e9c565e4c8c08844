/*
 * Builds a network share request from ShareContent using only section, contentId and contentName;
 * shareUrl and subgroup are not carried.
 */
package app.share3

import app.mapper.Mapper
import app.share2.ShareContent
import br.com.velrerix.data.network.model.share.ShareContentRequest

class ShareContentRequestMapper : Mapper<ShareContent, ShareContentRequest> {
    override fun map(input: ShareContent): ShareContentRequest {
        return toShareContentRequest(input)
    }

    fun toShareContentRequest(input: ShareContent): ShareContentRequest =
        ShareContentRequest(input.section, input.contentId, input.contentName)
}
