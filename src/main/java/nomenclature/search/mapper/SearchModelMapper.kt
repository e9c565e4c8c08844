/*
 * Converts a SearchHistoryEntry into a RecentSearch for storage. The search type is written as its
 * enum name so that SearchEntityMapper can parse it back, and query and lastUseTime pass through
 * unchanged.
 */
package nomenclature.search.mapper

import app.mapper.Mapper
import app.searchhistory.SearchHistoryEntry
import nomenclature.RecentSearch

class SearchModelMapper : Mapper<SearchHistoryEntry, RecentSearch> {
    override fun map(o: SearchHistoryEntry): RecentSearch = toSearchEntity(o)

    fun toSearchEntity(input: SearchHistoryEntry): RecentSearch =
        RecentSearch(
            query = input.query,
            type = input.type.name,
            lastUseTime = input.lastUseTime,
        )
}
