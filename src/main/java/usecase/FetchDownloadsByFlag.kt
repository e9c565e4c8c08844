/*
 * Callable use case that forwards the flag to the repository's getTermsOfUseFlow and returns its
 * result.
 */
package usecase

import app.api.TermsOfUseRepository

class FetchDownloadsByFlag(private val repository: TermsOfUseRepository) {
    operator fun invoke(flag: Boolean) = repository.getTermsOfUseFlow(flag)
}
