/*
 * Callback object that passes a meeting and its position straight to the activity's
 * startCancelMeeting method.
 */
package br.com.velrerix.presentation.cell.management.report.list

internal class StartCancelMeetingAction(private val activity: ReportCellMeetingActivity) : (ReportCellMeetingUI, Int) -> Unit {

    override fun invoke(meeting: ReportCellMeetingUI, position: Int) {
        activity.startCancelMeeting(meeting, position)
    }
}
