/*
 * Passes the search list for a given SearchType straight from the repository, with no
 * transformation.
 */
package app.search

import app.api.SearchRepository
import br.com.velrerix.domain.model.search.SearchType

class GetSearchListUseCase(
    private val searchRepository: SearchRepository,
) {
    fun observe(searchType: SearchType) = searchRepository.getSearchList(searchType)
}
