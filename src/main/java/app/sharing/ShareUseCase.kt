/*
 * Use case that hands share content to the repository's suspend postShare call and returns its
 * result.
 */
package app.sharing

import app.api.ShareRepository
import app.share2.ShareContent

class ShareUseCase(private val shareRepository: ShareRepository) {
    suspend fun execute(shareContent: ShareContent) = shareRepository.postShare(shareContent)
}
