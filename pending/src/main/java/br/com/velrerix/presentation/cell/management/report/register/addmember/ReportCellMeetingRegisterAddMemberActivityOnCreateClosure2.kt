package br.com.velrerix.presentation.cell.management.report.register.addmember

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onCameraDenied on the given activity as a no-argument function; any other receiver type
 * fails at invoke.
 */
internal class ReportCellMeetingRegisterAddMemberActivityOnCreateClosure2(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ReportCellMeetingRegisterAddMemberActivity::class.java, "onCameraDenied", "onCameraDenied()V", 0), Function0<Unit> {
    
    override fun invoke() {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onCameraDenied()
    }
    
}
