/*
 * Shows the current user's cells in a list, switching among four panels (content, loading, error,
 * empty) as the view model's loading, error and cell streams emit. Clicks on a cell row go to the
 * view model as navigation requests. The navigation stream comes back here to start the reports or
 * materials screen by class name. Returning from the reports screen with RESULT_OK triggers a
 * reload, whose cells are merged by id into the rows already shown.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat.requireViewById
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.cell.management.CellManagementNavigate
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cell leader's dashboard (the menu's cells entry): the user's cells with their pending
 * reports and current material, each opening the reports or materials of that cell.
 */
class DashboardCellActivity : AppCompatActivity() {

    private val viewModel: DashboardCellViewModel by viewModel()

    private val adapter = DashboardCellAdapter(
        onRegisterReportClick = { viewModel.navigateToReportsPending(it) },
        onSeeAllReportsClick = { viewModel.navigateToReports(it) },
        onSeeCurrentMaterialClick = { viewModel.navigateToMaterialDetail(it) },
        onSeeAllMaterialClick = { viewModel.navigateToMaterials(it) }
    )

    private lateinit var content: View
    private lateinit var loading: View
    private lateinit var error: View
    private lateinit var empty: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_cell_activity)
        setSupportActionBar(requireViewById<Toolbar>(this, R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        content = requireViewById(this, R.id.dashboard_nsv_content)
        loading = requireViewById(this, R.id.dashboard_view_load)
        error = requireViewById(this, R.id.dashboard_view_error)
        empty = requireViewById(this, R.id.dashboard_view_empty)
        val list = requireViewById<RecyclerView>(this, R.id.dashboard_rcv_content)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The retry button lives inside the error panel, so it is looked up there rather than on
        // the activity.
        ViewCompat.requireViewById<View>(error, R.id.btn_retry).setOnClickListener { viewModel.reload() }

        observe()
    }

    private fun observe() {
        viewModel.observePrimaryNomenclature().observe(this) { title = it }
        // Only a take() of true switches to the loading panel; any other result leaves the current
        // panel as it is.
        viewModel.observeLoading().observe(this) { value ->
            if (value.take() == true) show(loading)
        }
        viewModel.observeError().observe(this) { value ->
            value.take()?.let {
                ViewCompat.requireViewById<TextView>(error, R.id.txt_error).text = it
                show(error)
            }
        }
        // An empty list shows the empty panel; the adapter keeps whatever rows it already had.
        viewModel.observeCells().observe(this) { cells ->
            if (cells.isEmpty()) {
                ViewCompat.requireViewById<TextView>(empty, R.id.txt_empty).setText(R.string.dashboard_cell_empty)
                show(empty)
            } else {
                // A reload updates the rows already shown and appends the new cells.
                val (known, added) = cells.partition { it.id in shownIds }
                // Example: with ids 1 and 2 shown, a reload of cells 2 and 3 updates row 2 in
                // place, appends 3, and leaves shownIds as {1, 2, 3}.
                known.forEach { adapter.updateCell(it) }
                adapter.addCells(added)
                // shownIds must include the added ids so that the same cell in a later reload is
                // updated instead of appended a second time.
                shownIds.addAll(added.map { it.id })
                show(content)
            }
        }
        // Destination and cell arrive together; a take() of null ends the handler without
        // navigating.
        viewModel.observeNavigation().observe(this) { value ->
            val (destination, cell) = value.take() ?: return@observe
            // The report and material screens are started by name with the extras they read.
            when (destination) {
                // The category is passed as the enum's ordinal, so reordering
                // ReportCellMeetingCategoryUI changes what the reports screen receives.
                CellManagementNavigate.REPORTS -> openReports(cell, ReportCellMeetingCategoryUI.ALL.ordinal)
                CellManagementNavigate.REPORTS_PENDING -> openReports(cell, ReportCellMeetingCategoryUI.PENDING.ordinal)
                CellManagementNavigate.MATERIALS -> startActivity(
                    screen(MATERIALS_SCREEN)
                        .putExtra("CELL_ID_PARAM", cell.id)
                        .putExtra("CELL_NAME_PARAM", cell.name)
                        .putExtra("CURRENT_MATERIAL_PARAM", cell.materialResourceUri)
                )
                // Without a resource uri there is nothing to open, so this destination does
                // nothing.
                CellManagementNavigate.MATERIAL_DETAIL -> cell.materialResourceUri?.let {
                    startActivity(
                        screen(MATERIAL_DETAIL_SCREEN)
                            .putExtra("br.com.velrerix.cell_material_resource_uri", it)
                            .putExtra("br.com.velrerix.cell_material_cell_name", cell.name)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The class is resolved by name within this app's package when the screen starts; a renamed or
     * missing activity makes startActivity throw ActivityNotFoundException.
     */
    private fun screen(name: String) = Intent().setClassName(this, name)

    private fun openReports(cell: DashboardCellUI, category: Int) {
        val intent = screen(REPORTS_SCREEN)
            .putExtra("CELL_ID_PARAM", cell.id)
            .putExtra("CELL_NAME_PARAM", cell.name)
            .putExtra("CATEGORY_SELECTED_PARAM", category)
        startActivityForResult(intent, REQUEST_REPORTS)
    }

    /**
     * Ids of the cells already handed to the adapter; they tell updated rows from new ones across
     * reloads.
     */
    private val shownIds = mutableSetOf<Long>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A report sent or cancelled changes the pending counts.
        if (requestCode == REQUEST_REPORTS && resultCode == RESULT_OK) viewModel.reload()
    }

    /**
     * Up closes this screen rather than navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun show(view: View) {
        // Compared by identity, so after each call exactly one of the four panels is visible.
        listOf(content, loading, error, empty).forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    private companion object {
        const val REQUEST_REPORTS = 4101
        const val REPORTS_SCREEN = "br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity"
        const val MATERIALS_SCREEN = "br.com.velrerix.presentation.cell.management.material.list.MaterialCellActivity"
        const val MATERIAL_DETAIL_SCREEN = "br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity"
    }
}
