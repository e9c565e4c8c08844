/*
 * Pairs a member search result with its click callback and exposes the result's name and photo for
 * binding.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import app.model.SearchMemberCellMembership

class ReportCellMeetingRegisterMemberItem(
    val entity: SearchMemberCellMembership,
    val onMemberClick: (SearchMemberCellMembership) -> Unit
) {

    val entityName
        get() = entity.name

    val entityPhoto
        get() = entity.photo
}
