/*
 * Fetches a page of tertiary groups from the repository, filtered by an optional query and scoped
 * to the sub-group id read from the shared PreferencesWrapper instance. With no paging metadata
 * the offset is 0, so the first page is requested.
 */
package app.group.usecase

import analytics.PreferencesWrapper
import app.paging.PagingMeta
import app.paging.nextOffset
import app.api.GroupRepository

class ListWelleLixUseCase(private val repository: GroupRepository) {

    suspend fun fetchGroupItems(query: String?, pagingMeta: PagingMeta?) =
        repository.retrieveTertiaryGroupsBy(
            query,
            PreferencesWrapper.instance.subGroup.id,
            pagingMeta?.nextOffset() ?: 0L
        )
}
