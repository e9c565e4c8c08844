/*
 * Callback object that passes a meeting and its position straight to the activity's
 * startRegisterMeeting method.
 */
package br.com.velrerix.presentation.cell.management.report.list

internal class StartRegisterMeetingAction(private val activity: ReportCellMeetingActivity) :
    (ReportCellMeetingUI, Int) -> Unit {

    override fun invoke(meeting: ReportCellMeetingUI, position: Int) {
        activity.startRegisterMeeting(meeting, position)
    }
}
