/*
 * Shows cell members in a RecyclerView, and each row gets a click toggle and a popup action menu.
 * setMembers, called directly or through onResult, replaces the list and redraws every row. On
 * bind, each holder captures the member, its adapter position and the listener into its click
 * handlers. A menu choice is passed back to the listener with that captured position.
 */
package belbevan

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberListener
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.databinding.ReportCellMeetingRegisterParticipantsVisitorsItemBinding as CellMemberItemBinding

class CellMemberAdapter(
    private val actions: ReportCellMeetingRegisterCellMemberListener,
    private val status: ReportCellMeetingRegisterMemberStatus
) : RecyclerView.Adapter<CellMemberAdapter.MemberViewHolder>(), Bindable {
    /**
     * Binds one member row and wires the row's clicks; it keeps no state beyond the binding.
     */
    class MemberViewHolder(val binding: CellMemberItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            cellMember: ReportCellMeetingRegisterCellMemberUI,
            position: Int,
            actions: ReportCellMeetingRegisterCellMemberListener
        ) {
            // The position passed here stays captured in the listeners until the row is bound
            // again.
            binding.setCellMember(cellMember)
            val context = binding.root.context
            // removeButton and checkBox are accessed with ?., so the layout may bind them as null,
            // and then no menu or toggle happens.
            binding.removeButton?.setOnClickListener { view ->
                showMenuOnClick(context, cellMember, position, actions, view)
            }

            binding.container.setOnClickListener {
                toggleCheckbox()
            }
        }

        private fun showMenuOnClick(
            context: Context,
            cellMember: ReportCellMeetingRegisterCellMemberUI,
            position: Int,
            actions: ReportCellMeetingRegisterCellMemberListener,
            view: View
        ) {
            showPopupMenu(context, view, cellMember, position, actions)
        }

        private fun toggleCheckbox() {
            binding.checkBox?.let { it.isChecked = !it.isChecked }
        }

        fun showPopupMenu(
            context: Context,
            view: View,
            cellMember: ReportCellMeetingRegisterCellMemberUI,
            position: Int,
            actions: ReportCellMeetingRegisterCellMemberListener
        ) {
            val popup = PopupMenu(context, view)
            // The menu content comes from the member's own menuRes, so rows can offer different
            // entries.
            popup.menuInflater.inflate(cellMember.menuRes, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                onMenuItemClick(actions, cellMember, position, item)
            }

            // The cast relies on PopupMenu backing its menu with a MenuBuilder; the popup itself
            // is never shown, only the helper built on its menu.
            val menu = popup.menu as MenuBuilder

            // Shown through MenuPopupHelper so the menu icons are displayed
            val helper = MenuPopupHelper(context, menu, view)
            helper.setForceShowIcon(true)
            helper.show()
        }

        /**
         * Returns true for the two handled ids so the click is consumed, and false for any other
         * id.
         */
        private fun onMenuItemClick(
            actions: ReportCellMeetingRegisterCellMemberListener,
            cellMember: ReportCellMeetingRegisterCellMemberUI,
            position: Int,
            item: MenuItem
        ) = when (item.itemId) {
            R.id.report_cell_meeting_register_cellmembership_accept_jesus_btn -> {
                actions.onMemberRemoved(cellMember, position)
                true
            }

            R.id.report_cell_meeting_register_cellmembership_remove_btn -> {
                actions.onMemberSelected(cellMember, position)
                true
            }

            else -> false
        }

        companion object {
            fun create(parent: ViewGroup): MemberViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = CellMemberItemBinding.inflate(inflater, parent, false)
                return MemberViewHolder(binding)
            }
        }
    }

    /**
     * Filled only by setMembers, which copies the given elements, so later changes to the caller's
     * list do not show here.
     */
    private val members = mutableListOf<ReportCellMeetingRegisterCellMemberUI>()

    override fun getItemCount(): Int = members.size

    override fun onResult(data: Any?) {
        // Unchecked cast: the element type is not checked at runtime, so a list of another type
        // fails only when a row is bound.
        data as List<ReportCellMeetingRegisterCellMemberUI>

        setMembers(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder = MemberViewHolder.create(parent)

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        bindMember(holder, position)
    }

    fun setMembers(data: List<ReportCellMeetingRegisterCellMemberUI>) {
        members.clear()
        members.addAll(data)
        notifyDataSetChanged()
    }

    fun bindMember(holder: MemberViewHolder, position: Int) {
        // The listener passed in the constructor is shared by every row.
        holder.bind(members[position], position, actions)
    }
}
