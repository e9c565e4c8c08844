/*
 * Holds the state of a cell material detail screen: a toolbar title, the material as a loading,
 * success or error response, and a navigation option, each exposed to observers only as read-only
 * LiveData. On construction it starts the title lookup and then either publishes the given UI
 * model at once or fetches the material by its resource URI. Retry repeats that fetch. A fetched
 * material is mapped to the UI model before it is published.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.CellMaterial
import app.resources.Response2
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import analytics.DateUtils
import nomenclature.NomenclatureHints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.ViewMaterialCellMaterialUseCase

class MaterialCellDetailViewModel(
    ui: MaterialCellUI?,
    private val materialCellResourceUri: String,
    private val cellName: String,
    private val viewMaterialCellMaterialUseCase: ViewMaterialCellMaterialUseCase,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application,
) : AndroidViewModel(application),
    RetryClickListener {
    private val _title: MutableLiveData<String> = MutableLiveData()
    private val _cell: MutableLiveData<Response2<MaterialCellUI>> =
        MutableLiveData()
    /**
     * Starts as IDLE and changes only through setNavigation; nothing in this class resets it.
     */
    private val _navigation = MutableLiveData(MaterialCellDetailNavigationOption.IDLE)

    init {
        loadTitle()

        // A supplied UI model skips the use case entirely, so on that path only a retry click ever
        // loads from the resource URI.
        if (ui != null) {
            _cell.value =
                Response2.success(ui)
        } else {
            loadResource(materialCellResourceUri)
        }
    }

    override fun onRetryClick() {
        loadResource(materialCellResourceUri)
    }

    private fun mapToCellUi(material: CellMaterial): MaterialCellUI {
        // Both dates use the dd/MM/yyyy pattern and fill the subtitle's format arguments in
        // start-then-end order.
        val startDate = DateUtils.formatCalendar(material.start, "dd/MM/yyyy")
        val endDate = DateUtils.formatCalendar(material.end, "dd/MM/yyyy")

        // The combined newline-tab entity is replaced before the single ones, so "a&#10;&#9;b"
        // becomes "a b" with one space, not two. A null text stays null, and a missing file gives
        // a null URI and an empty file name.
        return MaterialCellUI(
            id = material.id,
            title = material.theme,
            subtitle =
                getString2(
                    R.string.material_cell_hint_subtitle,
                    startDate,
                    endDate,
                ),
            // HTML-encoded line breaks and tabs become plain spaces
            text =
                material.text
                    ?.replace("&#10;&#9;", " ")
                    ?.replace("&#10;", " ")
                    ?.replace("&#9;", " "),
            fileUri = material.file?.url,
            reference = material.resourceUri,
            fileName = material.file?.name ?: "",
        )
    }

    fun getCellName(): String = cellName

    fun getCell(): LiveData<Response2<MaterialCellUI>> = _cell

    fun getNavigation(): LiveData<MaterialCellDetailNavigationOption> = _navigation

    fun getTitle(): LiveData<String> = _title

    private fun loadResource(materialCellResourceUri: String) {
        // This is set with value rather than postValue, so it must run on the main thread, and
        // observers see loading before any result is posted.
        _cell.value = Response2.loading()

        // The use case runs on the IO dispatcher, so the result is posted to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = viewMaterialCellMaterialUseCase.execute(materialCellResourceUri)) {
                is Result.Success -> {
                    _cell.postValue(Response2.success(mapToCellUi(response.data)))
                }

                is Result.Error -> {
                    // Only the error message is kept, wrapped in a plain Throwable.
                    _cell.postValue(Response2.error(Throwable(response.errorMessage)))
                }
            }
        }
    }

    private fun loadTitle() {
        // viewModelScope launches on the main dispatcher by default, so the title below can be set
        // directly with value.
        viewModelScope.launch {
            val nomenclatureValue =
                getNomenclatureValueUseCase(
                    NomenclatureHints.default(),
                )
            // The nomenclature value and then the cell name fill the pattern's arguments in that
            // order.
            _title.value =
                getString2(
                    R.string.material_cell_detail_toolbar_title_pattern,
                    nomenclatureValue,
                    getCellName(),
                )
        }
    }

    /**
     * Uses value, so callers must be on the main thread.
     */
    fun setNavigation(option: MaterialCellDetailNavigationOption) {
        _navigation.value = option
    }
}
