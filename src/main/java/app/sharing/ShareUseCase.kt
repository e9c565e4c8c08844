package app.sharing

import app.api.SessionRepository
import app.share2.ShareContent

class ShareUseCase(private val shareRepository: SessionRepository) {
    /**
     * Passes the content to the repository unchanged, with no checks here.
     */
    suspend fun execute(shareContent: ShareContent) = shareRepository.postShare(shareContent)
}
