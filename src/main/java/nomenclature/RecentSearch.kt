/*
 * Records a search query and its type with the time it was last used.
 */
package nomenclature

import java.util.Calendar

class RecentSearch(val query: String, val type: String, val lastUseTime: Calendar)
