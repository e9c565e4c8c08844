/*
 * Shows meeting reports in a RecyclerView, one row per ReportCellMeetingUI, and picks each row's
 * controls from the meeting's date and its canceled and reported flags. Callers feed pages through
 * setPage: a page at offset 0 replaces the list and a later page is appended. The adapter keeps
 * one mutable items list that removeItem and updateItem edit by position. It supplies dataCount,
 * createItemViewHolder and bindItem to the PagedAdapter base. Its three click callbacks pass
 * unchanged into every view holder, and each call gets the item and the position it was bound at.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.makeInvisible
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.ReportCellMeetingItemBinding
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.ui.DrawableUtils
import androidx.core.content.ContextCompat
import java.util.Calendar

class CellMeetingReportAdapter(
    private val onMeetingReportClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
    private val onMeetingCancelClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
    private val onMeetingRegisterReportClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
    onRetryClickListener: () -> Unit,
) : PagedAdapter(onRetryClickListener) {
    /**
     * Rows in display order; indexes here are the positions passed to the click callbacks.
     */
    private val items = mutableListOf<ReportCellMeetingUI>()
    /**
     * Meta of the latest page passed to setPage, or null after clear; only the adapter can change
     * it.
     */
    var pageInfo: PagingMeta? = null
        private set

    override fun dataCount(): Int = items.size

    /**
     * The cast holds because createItemViewHolder only builds CellMeetingReportViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CellMeetingReportViewHolder) {
            bind(items[position], position)
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = CellMeetingReportViewHolder.create(parent, onMeetingReportClick, onMeetingCancelClick, onMeetingRegisterReportClick)

    /**
     * Clears the base adapter state first, then either replaces or appends rows depending on the
     * page's offset.
     */
    fun setPage(pageCellMeetings: PagedList<ReportCellMeetingUI>) {
        clearState()

        if (pageCellMeetings == null) {
            items.clear()
            pageInfo = null
            notifyDataSetChanged()
            return
        }

        // pageInfo is assigned from this page before the checks below, so the replace-or-append
        // choice rests on meta.offset.
        pageInfo = pageCellMeetings.meta

        // An empty first page clears every item; an empty later page keeps the items already
        // held. In both cases pageInfo keeps that page's meta.
        if (pageCellMeetings.items.isEmpty()) {
            if (pageInfo == null || pageCellMeetings.meta.offset == 0L) {
                items.clear()
                notifyDataSetChanged()
            }
            return
        }

        // A page at offset 0 replaces everything and redraws the whole list. Any other offset
        // appends, so a page at offset 20 with 10 items after 20 held rows inserts positions 20 to
        // 29.
        if (pageInfo == null || pageCellMeetings.meta.offset == 0L) {
            items.clear()
            items.addAll(pageCellMeetings.items)
            notifyDataSetChanged()
        } else {
            // The size before appending is where the new range starts, as notifyItemRangeInserted
            // needs.
            val currentListSize = items.size

            items.addAll(pageCellMeetings.items)
            notifyItemRangeInserted(currentListSize, pageCellMeetings.items.size)
        }
    }

    /**
     * Positions outside the list are ignored, so a stale position after a reload does nothing.
     */
    fun removeItem(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rows after the removed one shift down. Their click lambdas still hold their old
            // bound positions, so they are rebound to pick up the new ones.
            notifyItemRangeChanged(position, items.size)
        }
    }

    /**
     * Drops rows and page meta together, so the next setPage starts from empty.
     */
    fun clear() {
        pageInfo = null
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces one row in place, for example after it is canceled or reported; out-of-range
     * positions are ignored.
     */
    fun updateItem(
        reportCellMeetingUI: ReportCellMeetingUI,
        position: Int,
    ) {
        if (position in items.indices) {
            items[position] = reportCellMeetingUI
            notifyItemChanged(position)
        }
    }

    class CellMeetingReportViewHolder(
        private val binding: ReportCellMeetingItemBinding,
        private val onMeetingReportClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
        private val onMeetingCancelClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
        private val onMeetingRegisterReportClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates the row layout without attaching it to parent, because RecyclerView attaches
         * rows itself.
         */
        companion object Factory {
            fun create(
                parent: ViewGroup,
                onMeetingReportClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
                onMeetingCancelClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
                onMeetingRegisterReportClick: (reportCellMeeting: ReportCellMeetingUI, position: Int) -> Unit,
            ): CellMeetingReportViewHolder =
                CellMeetingReportViewHolder(
                    ReportCellMeetingItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onMeetingReportClick,
                    onMeetingCancelClick,
                    onMeetingRegisterReportClick,
                )
        }

        /**
         * Every visibility and click state is set on each bind. This matters because recycled
         * views keep whatever the previous item left.
         */
        fun bind(
            reportCellMeeting: ReportCellMeetingUI,
            position: Int,
        ) {
            val context = binding.root.context
            binding.run {
                subtitleText.text = reportCellMeeting.meetingDay
                dateText.text = reportCellMeeting.meetingDayOfWeek
                countText.text = reportCellMeeting.title

                // colorHighlight is a color resource id, resolved here once and used for both the
                // divider and the day badge.
                val dayGroupColor = ContextCompat.getColor(context, reportCellMeeting.colorHighlight)
                divider.apply {
                    setBackgroundColor(dayGroupColor)
                }

                subtitleText.background =
                    DrawableUtils.getTintedDrawableColor(context, R.drawable.bg_circle_secondary, dayGroupColor)

                // The overflow button opens the popup menu, whose only handled entry is cancel.
                closeButton.setOnClickListener { view ->
                    showMoreMenu(context, view, reportCellMeeting, position)
                }

                actionButton.setOnClickListener {
                    onMeetingRegisterReportClick.invoke(reportCellMeeting, position)
                }

                // Upcoming meeting that has not been canceled
                if (reportCellMeeting.realDate.after(Calendar.getInstance()) && !reportCellMeeting.isCanceled) {
                    // Upcoming meetings get no register action and no tap on the row; only the
                    // status text and the overflow menu remain.
                    actionButton.hide()
                    contentGroup.hide()

                    closeButton.show()
                    titleText.hide()
                    statusText.show()

                    root.setOnClickListener(null)
                    root.isClickable = false

                    // An upcoming meeting that is already reported instead shows its title and
                    // hides the cancel menu.
                    if (reportCellMeeting.isReported) {
                        closeButton.hide()
                        titleText.show()
                        statusText.hide()
                        contentGroup.hide()
                    }
                } else {
                    // A meeting that is canceled, or canceled and in the past, shows its details
                    // and opens the report on tap.
                    if (reportCellMeeting.isCanceled) {
                        actionButton.hide()
                        contentGroup.show()
                        iconImage.show()
                        locationText.show()

                        // Invisible rather than hidden, so the button still takes up its layout
                        // space.
                        closeButton.makeInvisible()
                        titleText.hide()

                        statusText.hide()

                        root.setOnClickListener { onMeetingReportClick.invoke(reportCellMeeting, position) }
                        root.isClickable = true
                    } else {
                        contentGroup.hide()
                        statusText.hide()

                        // In the past and not canceled: a reported meeting opens on tap and shows
                        // its title.
                        if (reportCellMeeting.isReported) {
                            root.setOnClickListener { onMeetingReportClick.invoke(reportCellMeeting, position) }
                            root.isClickable = true

                            closeButton.hide()
                            actionButton.hide()
                            titleText.show()
                        } else {
                            // A past meeting that is not reported offers the register button and
                            // the cancel menu, but no tap on the row.
                            root.setOnClickListener(null)
                            root.isClickable = false

                            closeButton.show()
                            actionButton.show()
                            titleText.hide()
                        }
                    }
                }

                // Applies pending binding updates now, so the row is complete before it is drawn.
                executePendingBindings()
            }
        }

        private fun showMoreMenu(
            context: Context,
            source: View,
            reportCellMeetingUI: ReportCellMeetingUI,
            position: Int,
        ) {
            val popupMenu =
                PopupMenu(context, source).apply {
                    menuInflater.inflate(R.menu.menu_report_cell_meeting_item, menu)

                    // Returning true marks the click as handled; other menu entries return false.
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.report_cell_meeting_item_cancel_btn -> {
                                onMeetingCancelClick.invoke(reportCellMeetingUI, position)
                                true
                            }

                            else -> false
                        }
                    }
                }

            // Shows the menu through MenuPopupHelper so that setForceShowIcon can draw the item
            // icons, which a plain PopupMenu hides. The cast relies on PopupMenu's menu being a
            // MenuBuilder.
            val menuPopupHelper = MenuPopupHelper(context, popupMenu.menu as MenuBuilder, source)

            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.show()
        }
    }
}
