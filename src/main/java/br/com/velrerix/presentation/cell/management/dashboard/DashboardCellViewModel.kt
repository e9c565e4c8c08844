/*
 * Drives a dashboard screen listing the logged-in user's cells: on construction it fetches
 * nomenclature labels and the cell list, and exposes each through read-only LiveData getters.
 * Loading the list sets a loading flag around a call to ViewLoggedUserCellListUseCase. It then
 * either publishes an error string or maps each Cell into a DashboardCellUI whose display strings
 * come from resources and from GetNomenclatureValueUseCase. The navigate methods publish a
 * destination paired with the tapped cell, and reload repeats the list load.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.cell.management.CellManagementNavigate
import util.single.SingleUseValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.Cell
import nomenclature.CellNomenclatureHints
import usecase.ViewLoggedUserCellListUseCase

class DashboardCellViewModel(
    private val viewLoggedUserCellListUseCase: ViewLoggedUserCellListUseCase,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Replaced only on a successful load; an error leaves the last list in place.
     */
    private val cells = MutableLiveData<List<DashboardCellUI>>()
    private val loading = MutableLiveData<SingleUseValue<Boolean>>()
    private val error = MutableLiveData<SingleUseValue<String>>()
    /**
     * Each value pairs the destination with the cell it applies to.
     */
    private val navigation =
        MutableLiveData<SingleUseValue<Pair<CellManagementNavigate, DashboardCellUI>>>()

    private val primaryNomenclature = MutableLiveData<String>()
    private val secondaryNomenclature = MutableLiveData<String>()

    /**
     * Both loads run in viewModelScope coroutines on the main dispatcher, so they are cancelled
     * when the view model is cleared.
     */
    init {
        loadNomenclatures()
        loadMyCells()
    }

    private fun loadNomenclatures() {
        viewModelScope.launch(Dispatchers.Main) {
            primaryNomenclature.value = getNomenclatureValueUseCase(CellNomenclatureHints.primary())
            secondaryNomenclature.value = getNomenclatureValueUseCase(DashboardCellHints.emptyCellHint)
        }
    }

    private fun loadMyCells() {
        // Set before launching so observers see the loading state at once, including on reload.
        loading.value = SingleUseValue(true)

        viewModelScope.launch(Dispatchers.Main) {
            val response = viewLoggedUserCellListUseCase()
            // Cleared before branching, so both the error and the success path end the loading
            // state.
            loading.value = SingleUseValue(false)
            when (response) {
                is Result.Error -> showError(response)
                is Result.Success -> cells.value = convertToDashboardCellUI(response)
            }
        }
    }

    /**
     * A non-blank message from the result wins; otherwise the resource depends on the error type.
     * For example, a null message with type NETWORK shows error_internet_unavailable, and a blank
     * message "  " with any other type shows dashboard_cell_msg_loading_error.
     */
    private fun showError(failure: Result.Error) {
        val errorMessage = failure.errorMessage
        if (!errorMessage.isNullOrBlank()) {
            error.value = SingleUseValue(errorMessage)
        } else {
            val errorMessageRes =
                if (failure.type == Result.Error.Type.NETWORK) R.string.error_internet_unavailable
                else R.string.dashboard_cell_msg_loading_error

            error.value = SingleUseValue(getString(errorMessageRes))
        }
    }

    /**
     * Suspends because several fields call GetNomenclatureValueUseCase for each cell;
     * pendingReports picks the hint, e.g. 2 pending gives report_nok and 0 gives report_ok.
     */
    private suspend fun convertToDashboardCellUI(result: Result.Success<List<Cell>>): List<DashboardCellUI> {
        return result.data.map { cell ->
            DashboardCellUI(
                id = cell.id,
                name = cell.name,
                image = cell.image,
                nextMeetingId = cell.nextMeetingId,
                currentMeetingId = cell.currentMeetingId,
                pendingReports = cell.pendingReports,
                pendingReportsString = getString(
                    R.string.dashboard_cell_hint_reports_pending,
                    cell.pendingReports,
                ),
                reportsHint = if (cell.pendingReports > 0) getString(R.string.dashboard_cell_hint_report_nok)
                else getString(R.string.dashboard_cell_hint_report_ok),
                leadersString = if (cell.leaders.isNotEmpty()) {
                    // Built only when at least one leader exists, with names joined by
                    // joinToString's default ", " separator; otherwise the field is an empty
                    // string.
                    getString(
                        R.string.dashboard_cell_hint_leaders_pattern,
                        getNomenclatureValueUseCase(DashboardCellHints.leadersHint),
                        cell.leaders.joinToString { it.name },
                    )
                } else "",
                auxiliariesString = if (cell.auxiliaries.isNotEmpty()) {
                    // Same rule for auxiliaries: an empty list yields an empty string.
                    getString(
                        R.string.dashboard_cell_hint_auxiliaries_pattern,
                        getNomenclatureValueUseCase(DashboardCellHints.auxiliariesHint),
                        cell.auxiliaries.joinToString { it.name },
                    )
                } else "",
                hasMaterialAvailable = cell.currentMaterialResourceUri != null,
                materialButtonTitle = if (cell.currentMaterialResourceUri.isNullOrBlank()) {
                    // A null or blank URI selects the no-material title, while
                    // hasMaterialAvailable above only tests for null.
                    getNomenclatureValueUseCase(DashboardCellHints.noMaterialHint)
                } else {
                    getNomenclatureValueUseCase(DashboardCellHints.seeMaterialHint)
                },
                materialResourceUri = cell.currentMaterialResourceUri,
                materialHint = getNomenclatureValueUseCase(DashboardCellHints.materialHint),
                materialAvailableHint = getNomenclatureValueUseCase(DashboardCellHints.materialAvailableHint),
            )
        }
    }

    /**
     * Runs the same load again; the loading flag is re-emitted and the previous list stays visible
     * until a success replaces it.
     */
    fun reload() = loadMyCells()

    fun navigateToReports(cell: DashboardCellUI) {
        navigation.value = SingleUseValue(CellManagementNavigate.REPORTS to cell)
    }

    fun navigateToReportsPending(cell: DashboardCellUI) {
        navigation.value = SingleUseValue(CellManagementNavigate.REPORTS_PENDING to cell)
    }

    fun navigateToMaterials(cell: DashboardCellUI) {
        navigation.value = SingleUseValue(CellManagementNavigate.MATERIALS to cell)
    }

    fun navigateToMaterialDetail(cell: DashboardCellUI) {
        // Cells without available material publish nothing, so no detail navigation happens.
        if (!cell.hasMaterialAvailable) return
        navigation.value = SingleUseValue(CellManagementNavigate.MATERIAL_DETAIL to cell)
    }

    /**
     * The mutable holders stay private; the view only receives them typed as LiveData.
     */
    fun observeCells(): LiveData<List<DashboardCellUI>> = cells
    fun observeLoading(): LiveData<SingleUseValue<Boolean>> = loading
    fun observeError(): LiveData<SingleUseValue<String>> = error
    fun observeNavigation(): LiveData<SingleUseValue<Pair<CellManagementNavigate, DashboardCellUI>>> =
        navigation

    fun observePrimaryNomenclature(): LiveData<String> = primaryNomenclature
    fun observeSecondaryNomenclature(): LiveData<String> = secondaryNomenclature
}
