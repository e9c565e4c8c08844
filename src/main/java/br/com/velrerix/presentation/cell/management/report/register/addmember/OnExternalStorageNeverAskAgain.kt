/*
 * Casts the receiver to the add-member activity and runs its external-storage never-ask-again
 * handler; any other receiver throws.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember


internal class OnExternalStorageNeverAskAgain(private val receiver: Any?) : Function0<Unit> {
    
    override fun invoke() {
        (receiver as ReportCellMeetingRegisterAddMemberActivity).onExternalStorageNeverAskAgain()
    }
    
}
