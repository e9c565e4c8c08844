/*
 * Callable use case that passes the id list to the repository's acceptAllTermsOfUse and returns
 * its result.
 */
package usecase

import app.api.TermsOfUseRepository

class FetchDownloadsByIds(private val repository: TermsOfUseRepository) {
    operator fun invoke(listOfId: List<Long>) = repository.acceptAllTermsOfUse(listOfId)
}
