/*
 * Drives the cancel-meeting screen: navigate() posts each chosen option to navigationState, and
 * for CANCEL_REQUEST_PROCESSING it first checks the form in model, then calls the use case and
 * posts either CANCEL_REQUEST_PROCESSED or CANCEL_REQUEST_ERROR. On success it also posts an
 * updated meeting to uiState. The meeting comes in through the constructor and lives in uiState.
 * The reason key, the selected reason label and the free text are read from model at the time of
 * the request.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.CellManagementUseCase

class ReportCellMeetingCancelViewModel(
    context: Context,
    ui: ReportCellMeetingUI?,
    private val cancelCellMeetingUseCase: CellManagementUseCase
) : ViewModel() {
    /**
     * Holds the form fields that are validated and read below, and is built from the passed
     * Context.
     */
    val model: ReportCellMeetingCancelModel = ReportCellMeetingCancelModel(context)

    private val _uiState = MutableLiveData(ui)
    private val _navigationState = MutableLiveData(ReportCellMeetingCancelNavigationOption.IDLE)

    val navigationState: LiveData<ReportCellMeetingCancelNavigationOption>
        get() = _navigationState

    val uiState: LiveData<ReportCellMeetingUI?>
        get() = _uiState

    fun navigate(option: ReportCellMeetingCancelNavigationOption) {
        when (option) {
            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING -> {
                // A failed validation returns before any post, so navigationState keeps its
                // previous option and no request is sent.
                if (!model.validate()) return

                val reason = model.getSelectedReasonKey()

                // The coroutine runs on the main thread (the request suspends without blocking it), so
                // its results are posted after CANCEL_REQUEST_PROCESSING below and in their order.
                CoroutineScope(Dispatchers.Main).launch {
                    // With no meeting in uiState, the request is sent with id 0L.
                    val result = cancelCellMeetingUseCase.cancel(
                        meetingId = _uiState.value?.id ?: 0L,
                        reason = reason,
                        reasonText = model.reasonText.get()
                    )

                    if (result is Result.Success) {
                        // If uiState holds null, copy is skipped and null is posted. Otherwise the
                        // meeting is marked canceled and greyed out, and an unset reason label or
                        // text becomes an empty string.
                        _uiState.postValue(
                            _uiState.value?.copy(
                                isCanceled = true,
                                colorHighlight = R.color.on_surface_variant,
                                cancelReasonDisplay = model.selectedReason.get() ?: "",
                                cancelReasonText = model.reasonText.get() ?: ""
                            )
                        )

                        _navigationState.postValue(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED)
                    } else {
                        _navigationState.postValue(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_ERROR)
                    }
                }
            }
            else -> {}
        }

        // Every option is published here, including CANCEL_REQUEST_PROCESSING once validation has
        // passed.
        _navigationState.postValue(option)
    }
}
