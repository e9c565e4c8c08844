package br.com.velrerix.presentation.cell.management.report.register.addmember

import kotlin.jvm.internal.FunctionReferenceImpl
import permissions.dispatcher.PermissionRequest

/**
 * Binds onExternalStorageShowRationale on the given activity, passing the PermissionRequest
 * through; the receiver must be that activity type.
 */
internal class ReportCellMeetingRegisterAddMemberActivityOnCreateClosure5(activity: Any?) :
    FunctionReferenceImpl(
        1,
        activity,
        ReportCellMeetingRegisterAddMemberActivity::class.java,
        "onExternalStorageShowRationale",
        "onExternalStorageShowRationale(Lpermissions/dispatcher/PermissionRequest;)V",
        0
    ), Function1<PermissionRequest, Unit> {
    override fun invoke(request: PermissionRequest) {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onExternalStorageShowRationale(request)
    }

}
