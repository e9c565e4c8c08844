/*
 * Builds the display name for a small group tag.
 */
package app.smallgroup

import br.com.velrerix.domain.model.smallgroup.SmallGroup

class SmallGroupTagModel(private val smallGroup: SmallGroup, private val showCount: Boolean?, private val smallGroupsCount: Int) {

    fun getDisplayName() = when {
        // If the name is "Youth", showCount is true and the count is 2, the result is "Youth +2".
        // Otherwise the result is only the name, or "" when the name is null.
        showCount == true && smallGroupsCount >= 1 -> smallGroup.name + " +${smallGroupsCount}"
        else -> smallGroup.name ?: ""
    }
}
