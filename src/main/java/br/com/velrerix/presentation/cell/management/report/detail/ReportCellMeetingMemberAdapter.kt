/*
 * Shows a list of meeting members in a RecyclerView, with one data-bound row each. The list
 * arrives either through setMembers or through bind, the BindableAdapter entry point, which casts
 * its argument. Both paths replace the whole copy held in members and redraw every row.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportCellMeetingDetailParticipantsVisitorsItemBinding
import app.ui.binding.BindableAdapter
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI

class ReportCellMeetingMemberAdapter :
    RecyclerView.Adapter<ReportCellMeetingMemberAdapter.ReportCellMeetingMemberViewHolder>(), BindableAdapter<Any?> {

    private val members = ArrayList<ReportCellMeetingMemberUI>()

    fun setMembers(data: List<ReportCellMeetingMemberUI>) {
        members.clear()
        members.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReportCellMeetingMemberViewHolder.create(parent)

    override fun onBindViewHolder(holder: ReportCellMeetingMemberViewHolder, position: Int) {
        holder.bind(members[position])
    }

    override fun getItemCount() = members.size

    override fun bind(data: Any?) {
        // The argument must be a non-null List of ReportCellMeetingMemberUI. Null fails this cast,
        // and wrong element types fail later when a row is bound.
        setMembers(data as List<ReportCellMeetingMemberUI>)
    }

    class ReportCellMeetingMemberViewHolder(private val binding: ReportCellMeetingDetailParticipantsVisitorsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(member: ReportCellMeetingMemberUI) {
            binding.setMember(member)
            // Applies the member at once, so a recycled row does not briefly show the previous
            // member.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(parent: ViewGroup): ReportCellMeetingMemberViewHolder {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ReportCellMeetingDetailParticipantsVisitorsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ReportCellMeetingMemberViewHolder(binding)
            }
        }
    }
}
