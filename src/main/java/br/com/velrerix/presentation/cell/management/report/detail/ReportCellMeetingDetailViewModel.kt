/*
 * Holds the shown meeting and the last navigation option for the detail screen. It also keeps an
 * edited flag that updateMeeting sets and nothing clears, and the screen reads this flag on back
 * to decide whether to return the meeting.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI

class ReportCellMeetingDetailViewModel(
    ui: ReportCellMeetingUI?
) : ViewModel(
) {
    private var edited: Boolean = false

    private val _meetingState = MutableLiveData(ui)
    private val _navigationState = MutableLiveData(ReportCellMeetingDetailNavigationOption.IDLE)

    val navigationState: LiveData<ReportCellMeetingDetailNavigationOption>
        get() = _navigationState

    val meetingState: LiveData<ReportCellMeetingUI?>
        get() = _meetingState

    fun navigate(option: ReportCellMeetingDetailNavigationOption) {
        _navigationState.postValue(option)
    }

    fun isEdited() = edited

    fun updateMeeting(meeting: ReportCellMeetingUI) {
        edited = true
        // postValue delivers on the main thread later, so meetingState.value may still be the old
        // meeting right after this call.
        _meetingState.postValue(meeting)
    }
}
