/*
 * Supplies the meeting-register pager's three pages in this order: participants, visitors,
 * observations. Each page fragment is built once with the shared next and back callbacks, and the
 * behaviour flag resumes only the visible page.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.velrerix.presentation.cell.management.report.register.observations.ReportCellMeetingRegisterObservationsFragment
import br.com.velrerix.presentation.cell.management.report.register.participants.ReportCellMeetingRegisterParticipantsFragment
import br.com.velrerix.presentation.cell.management.report.register.visitors.ReportCellMeetingRegisterVisitorsFragment

class ReportCellMeetingRegisterPagerAdapter(
    fm: FragmentManager,
    onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The fragments are built once with the adapter, so getItem returns the same instances; the
     * first page gets no back callback.
     */
    val participantsFragment = ReportCellMeetingRegisterParticipantsFragment(onNextClick)
    val visitorsFragment = ReportCellMeetingRegisterVisitorsFragment(onNextClick, onBackClick)
    val observationsFragment = ReportCellMeetingRegisterObservationsFragment(onNextClick, onBackClick)

    override fun getCount(): Int = 3

    /**
     * Any position outside 0 to 2 falls back to the participants page instead of throwing.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> participantsFragment
            1 -> visitorsFragment
            2 -> observationsFragment
            else -> participantsFragment
        }
    }
}
