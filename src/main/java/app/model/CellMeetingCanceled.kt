/*
 * Holds a meeting's cancellation flags, and the free-text reason may be absent.
 */
package app.model

data class CellMeetingCanceled(
    val isReported: Boolean,
    val isCanceled: Boolean,
    val cancelReason: String,
    val cancelReasonText: String?
)
