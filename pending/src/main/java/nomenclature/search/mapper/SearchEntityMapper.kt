package nomenclature.search.mapper

import app.mapper.Mapper
import app.searchhistory.SearchHistoryEntry
import br.com.velrerix.domain.model.search.SearchType
import nomenclature.RecentSearch

class SearchEntityMapper : Mapper {
    /**
     * The stored type must exactly match a SearchType name. Otherwise valueOf throws
     * IllegalArgumentException.
     */
    override fun map(o: Any): SearchHistoryEntry = toSearchModel(o as RecentSearch)

    fun toSearchModel(input: RecentSearch): SearchHistoryEntry =
        SearchHistoryEntry(
            query = input.query,
            type = SearchType.valueOf(input.type),
            lastUseTime = input.lastUseTime,
        )
}
