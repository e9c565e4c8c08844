/*
 * Holds a meeting report: two name lists, an observation and a non-null contribution.
 */
package app.model

import br.com.velrerix.domain.model.currency.Money

data class CellMeetingReported(
    val isReported: Boolean,
    val presenceList: List<String>,
    val acceptedJesusList: List<String>,
    val observation: String,
    val contribution: Money
)
