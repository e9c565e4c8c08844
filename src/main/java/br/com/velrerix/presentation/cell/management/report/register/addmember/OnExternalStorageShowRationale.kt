/*
 * Casts the receiver to the add-member activity and passes the permission request to its
 * external-storage rationale handler, which may proceed with or cancel it.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import permissions.dispatcher.PermissionRequest

internal class OnExternalStorageShowRationale(private val receiver: Any?) : Function1<PermissionRequest, Unit> {
    override fun invoke(request: PermissionRequest) {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onExternalStorageShowRationale(request)
    }

}
