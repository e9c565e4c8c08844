package br.com.velrerix.presentation.cell.management.report.register.addmember

import kotlin.jvm.internal.FunctionReferenceImpl
import permissions.dispatcher.PermissionRequest

/**
 * Binds onCameraShowRationale on the given activity as a one-argument function; the receiver must
 * be a ReportCellMeetingRegisterAddMemberActivity or invoke throws ClassCastException.
 */
internal class ReportCellMeetingRegisterAddMemberActivityOnCreateClosure(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ReportCellMeetingRegisterAddMemberActivity::class.java,
        "onCameraShowRationale",
        "onCameraShowRationale(Lpermissions/dispatcher/PermissionRequest;)V",
        0
    ), Function1<PermissionRequest, Unit> {
    override fun invoke(request: PermissionRequest) {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onCameraShowRationale(request)
    }

}
