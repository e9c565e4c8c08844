package br.com.velrerix.presentation.cell.management.report.register.addmember

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onCameraNeverAskAgain on the given activity as a no-argument function; any other receiver
 * type fails at invoke.
 */
internal class ReportCellMeetingRegisterAddMemberActivityOnCreateClosure3(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ReportCellMeetingRegisterAddMemberActivity::class.java, "onCameraNeverAskAgain", "onCameraNeverAskAgain()V", 0), Function0<Unit> {
    
    override fun invoke() {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onCameraNeverAskAgain()
    }
    
}
