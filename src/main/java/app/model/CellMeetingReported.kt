package app.model

import br.com.velrerix.domain.model.currency.Money
import kotlin.String as ReportedParticipant
import kotlin.String as Visitor

/**
 * Observation and contribution are required here, unlike in CellMeeting.
 */
data class CellMeetingReported(
    val isReported: Boolean,
    val presenceList: List<ReportedParticipant>,
    val acceptedJesusList: List<Visitor>,
    val observation: String,
    val contribution: Money
)
