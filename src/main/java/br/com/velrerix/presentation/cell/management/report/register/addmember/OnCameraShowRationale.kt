/*
 * Casts the receiver to the add-member activity and passes the permission request to its
 * camera-rationale handler, which may proceed with or cancel it.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import permissions.dispatcher.PermissionRequest

internal class OnCameraShowRationale(private val receiver: Any?) : Function1<PermissionRequest, Unit> {
    override fun invoke(request: PermissionRequest) {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onCameraShowRationale(request)
    }

}
