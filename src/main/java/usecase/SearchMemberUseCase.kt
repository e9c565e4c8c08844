/*
 * Searches the church's member profiles through the repository, with a fixed ordering and field
 * list, and casts the answer to a paged list.
 */
package usecase

import app.model.SearchMemberCellMembership
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * A page of the church's member profiles whose name matches [search], by name.
 */
class SearchMemberUseCase(private val repository: CellManagementRepository) {
    /**
     * full_name is passed as the ordering, which matches the class's by-name order. The
     * comma-separated list names the profile fields that are requested. limit and offset choose
     * the page.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(search: String?, limit: Long, offset: Long, churchId: Int): Result<PagedList<SearchMemberCellMembership>> =
        repository.getCellMemberProfiles(
            "full_name", "full_name,email,cellphone,photo,resource_uri", search, limit, offset, churchId,
        ) as Result<PagedList<SearchMemberCellMembership>>
}
