/*
 * Converts a stored RecentSearch into a SearchHistoryEntry, parsing its type string back into a
 * SearchType.
 */
package nomenclature.search.mapper

import app.mapper.Mapper
import app.searchhistory.SearchHistoryEntry
import br.com.velrerix.domain.model.search.SearchType
import nomenclature.RecentSearch

class SearchEntityMapper : Mapper<RecentSearch, SearchHistoryEntry> {
    override fun map(o: RecentSearch): SearchHistoryEntry = toSearchModel(o)

    /**
     * valueOf needs the exact enum name that SearchModelMapper writes. Any other string throws
     * IllegalArgumentException, with no fallback.
     */
    fun toSearchModel(input: RecentSearch): SearchHistoryEntry =
        SearchHistoryEntry(
            query = input.query,
            type = SearchType.valueOf(input.type),
            lastUseTime = input.lastUseTime,
        )
}
