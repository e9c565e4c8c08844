/*
 * Loads further cell meetings when the paged scroll listener requests a page, showing the
 * adapter's loading row first.
 */
package br.com.velrerix.presentation.cell.management.report.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.hasNext
import app.ui2.PagedScrollListener

internal class EndlessScrollListener(
    private val activity: ReportCellMeetingActivity,
    layoutManager: RecyclerView.LayoutManager?
) : PagedScrollListener(layoutManager as LinearLayoutManager) {

    override fun loadPage(page: Int, totalItemCount: Int) {
        // A null page meta counts as having no next page, so no load starts.
        if (activity.viewModel.selectedPageMeta?.hasNext() == true) {
            activity.mAdapter.showLoading()

            activity.viewModel.loadCellMeetings()
        }
    }
}
