/*
 * Records one past search together with its type and the time it was last used.
 */
package app.searchhistory

import br.com.velrerix.domain.model.search.SearchType
import java.util.Calendar

/**
 * Leaving out lastUseTime stamps the entry with the current time.
 */
data class SearchHistoryEntry(
    val query: String,
    val type: SearchType,
    val lastUseTime: Calendar = Calendar.getInstance()
) {
    override fun toString() = "Search(query=$query, type=$type, lastUseTime=$lastUseTime)"
}
