package br.com.velrerix.presentation.cell.management.report.register.addmember

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onExternalStorageDenied on the given activity as a no-argument function; any other
 * receiver type fails at invoke.
 */
internal class ReportCellMeetingRegisterAddMemberActivityOnCreateClosure6(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ReportCellMeetingRegisterAddMemberActivity::class.java, "onExternalStorageDenied", "onExternalStorageDenied()V", 0), Function0<Unit> {
    
    override fun invoke() {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onExternalStorageDenied()
    }
    
}
