/*
 * Tests the report form's member model with no backend. It builds three member wrappers: Ana, a
 * ticked participant; Bia, an unticked participant; and Caio, a ticked visitor marked forced. From
 * these it builds a form over a Cell that holds their entities, with participants and visitors in
 * separate LiveData lists. selectedMembers gives the ticked members, and forcedMembers only the
 * forced ones. Calling clearForced on Caio after the form exists removes him from forcedMembers,
 * so the form reads the flag each time rather than keeping a copy made at construction.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.lifecycle.MutableLiveData
import app.model.Cell
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus.PARTICIPANT
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus.VISITOR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Meeting report form: who is sent as present, and who as having accepted Jesus. */
@RunWith(RobolectricTestRunner::class)
class ReportCellMeetingRegisterCellUITest {
    /**
     * The id fills the first two fields and both resource URIs; the remaining fields are null or
     * false.
     */
    private fun member(id: Long, name: String) =
        CellMember(id, id, name, null, null, null, false, "/api/v1/member_profiles/$id/", "/api/v1/cell_membership/$id/", false)

    @Test
    fun checkedMembersArePresentAndForcedOnesAcceptedJesus() {
        val ana = ReportCellMeetingRegisterCellMemberUI(member(1, "Ana"), true, PARTICIPANT)
        val bia = ReportCellMeetingRegisterCellMemberUI(member(2, "Bia"), false, PARTICIPANT)
        val caio = ReportCellMeetingRegisterCellMemberUI(member(3, "Caio"), true, VISITOR, isForced = true)
        // The cell's participant and visitor lists mirror the LiveData lists passed to the form.
        val cell = Cell(7, "Célula Centro", null, 1, 5, 0, null, emptyList(), emptyList(), listOf(ana.entity, bia.entity), listOf(caio.entity))
        val form = ReportCellMeetingRegisterCellUI(
            cell, MutableLiveData(mutableListOf(ana, bia)), MutableLiveData(mutableListOf(caio)), "", Money(0.0, Money.defaultCurrency()),
        )

        // Ana comes before Caio, so participants are listed ahead of visitors; the unticked Bia is
        // left out.
        assertEquals(listOf("Ana", "Caio"), form.selectedMembers.map { it.entity.name })
        assertEquals(listOf("Caio"), form.forcedMembers.map { it.entity.name })

        // Changes only the wrapper after the form was built; the next assertion reads the form
        // again.
        caio.clearForced()
        assertEquals(emptyList<String>(), form.forcedMembers.map { it.entity.name })
    }
}
