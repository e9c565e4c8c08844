/*
 * Holds one cell with its member groups, report count and current and next meeting references.
 */
package app.model

import br.com.velrerix.domain.model.cell.CellMember as Member
import br.com.velrerix.domain.model.cell.CellMember as Visitor

/**
 * Member and Visitor both alias CellMember, so all four lists hold the same type.
 */
data class Cell(
    val id: Long,
    val name: String,
    val image: String?,
    val pendingReports: Int,
    val currentMeetingId: Int?,
    val nextMeetingId: Int,
    val currentMaterialResourceUri: String?,
    val auxiliaries: List<Member>,
    val leaders: List<Member>,
    val participants: List<Member>,
    val visitors: List<Visitor>
) {
}
