/*
 * Holds the editable state of a cell report: the participant and visitor lists in LiveData, an
 * observation and a contribution amount. It gathers members from both lists by their forced or
 * selected flag. Both getters read visitors.value with !!, so visitors must hold a list before
 * either is called. A null participants list counts as empty.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.domain.model.currency.Money
import app.model.Cell

class ReportCellMeetingRegisterCellUI(
    private val entity: Cell,
    val participants: MutableLiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>>,
    val visitors: MutableLiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>>,
    var observation: String,
    contribution: Money
) {

    var contribution: Money = contribution
        private set

    private fun filterForced(list: List<ReportCellMeetingRegisterCellMemberUI>): List<ReportCellMeetingRegisterCellMemberUI> {
        return list.filter { it.isForced }
    }

    fun updateContribution(value: String) {
        // The user's text is parsed in the current contribution's currency, so the currency never
        // changes here.
        contribution = Money.parseUserInput(value, contribution.currency)
    }

    /**
     * Computed once at construction from the initial amount, so updateContribution does not change
     * it.
     */
    val contributionText = contribution.toString()

    /**
     * Emits only the visitors with isForced set, recomputed on every change to visitors.
     */
    val visitorsLiveData: LiveData<List<ReportCellMeetingRegisterCellMemberUI>> = visitors.map { filterForced(it) }

    val forcedMembers: List<ReportCellMeetingRegisterCellMemberUI>
        get() {
            // Participants come first and visitors follow in the returned list.
            val p = participants.value?.filter { it.isForced }?.toMutableList() ?: mutableListOf()

            p.addAll(visitors.value!!.filter { it.isForced })

            return p.toList()
        }

    val selectedMembers: List<ReportCellMeetingRegisterCellMemberUI>
        get() {
            val p = participants.value?.filter { it.selected }?.toMutableList() ?: mutableListOf()

            p.addAll(visitors.value!!.filter { it.selected })

            return p.toList()
        }
}
