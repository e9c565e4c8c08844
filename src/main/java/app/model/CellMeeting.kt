/*
 * Holds one meeting's date, notes, contribution, attendance lists, optional material file and
 * cancellation text, and links it to its cell through cellUri.
 */
package app.model

import app.date.BirthdayDate
import br.com.velrerix.domain.model.cell.CellMember as Participant
import br.com.velrerix.domain.model.cell.CellMember as Visitor
import br.com.velrerix.domain.model.currency.Money

data class CellMeeting(
    val id: Long,
    val date: BirthdayDate,
    val observation: String?,
    val contribution: Money?,
    val isReported: Boolean,
    val isCanceled: Boolean,
    val resourceUri: String,
    val formattedLocation: String,
    val participants: List<Participant>,
    val visitors: List<Visitor>,
    val material: CellMaterialFile?,
    val cancelReasonDisplay: String,
    val cancelReasonText: String,
    val cellUri: String
)
