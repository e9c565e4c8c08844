/*
 * Cancels a cell meeting by patching it through the repository and casting the untyped result to
 * Result<Unit>.
 */
package usecase

import app.model.CellMeetingCanceled
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The leader's changes to a meeting: cancel it with a reason.
 */
class CellManagementUseCase(private val repository: CellManagementRepository) {
    /**
     * The patch sends the reason and its optional free text with both flags set to true, so the
     * meeting counts as reported as well as cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun cancel(meetingId: Long, reason: String, reasonText: String?): Result<Unit> =
        repository.patchMeetingCancel(
            meetingId.toInt(),
            CellMeetingCanceled(isReported = true, isCanceled = true, cancelReason = reason, cancelReasonText = reasonText),
        ) as Result<Unit>
}
