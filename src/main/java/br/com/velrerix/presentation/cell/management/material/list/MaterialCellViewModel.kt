/*
 * Holds the materials of one cell in three categories (current, next and previous) and publishes
 * their loading progress to the screen as LiveData of single-use ProcessState values. Choosing a
 * category either re-emits that category's cached list or fetches its first page. The next and
 * previous categories can then be extended page by page, using the paging meta saved from the last
 * result. Every material load is launched as a child of viewModelJob, so starting one cancels any
 * load still running. setCell supplies the cell id that all list requests use, and the title
 * loaded at construction feeds the label of the current-category chip.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.base.extensions.getString
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import mapper.ToCellMaterialsUIMapper
import nomenclature.cellMaterialNomenclature
import app.paging.PagedList
import app.model.CellMaterial
import app.paging.Meta as PagingMeta
import app.paging.hasNext
import app.paging.nextOffset
import app.resources.ProcessState
import util.single.SingleUseValue
import usecase.ViewCellMaterialNextListUseCase
import usecase.ViewCellMaterialPreviousListUseCase
import usecase.ViewCellMaterialUseCase

class MaterialCellViewModel(
    private val viewCellMaterialUseCase: ViewCellMaterialUseCase,
    private val viewCellMaterialNextListUseCase: ViewCellMaterialNextListUseCase,
    private val viewCellMaterialPreviousListUseCase: ViewCellMaterialPreviousListUseCase,
    private val toCellMaterialsUIMapper: ToCellMaterialsUIMapper,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Only the CURRENT category uses this; while it is null, that category never fetches and shows
     * its cached list, which may be empty.
     */
    private var materialId: String? = null
    var cellId: Long = 0L
        private set
    var cellName = ""
        private set

    /**
     * Starts as CURRENT, so the NEXT selection made by setCell differs from it and triggers the
     * first load.
     */
    private var currentCategory: CellMaterialCategoryUI = CellMaterialCategoryUI.CURRENT

    /**
     * Saved from each successful next or previous result; hasMorePages and loadNextMaterialPage
     * read it to decide whether there is another page and where it starts.
     */
    private var nextMeta: PagingMeta? = null
    private var previousMeta: PagingMeta? = null

    /**
     * Parent of all material loads, so cancelChildren stops them together; loadTitle and
     * setupMaterialCategories launch without it and are not cancelled by it.
     */
    private val viewModelJob = Job()

    private val titleState = MutableLiveData<String>()
    val title: LiveData<String>
        get() = titleState

    /**
     * Carries the whole list of the selected category, while moreMaterialsState carries only the
     * items of each extra page.
     */
    private val materialsState = MutableLiveData<SingleUseValue<ProcessState>>()
    val materials: LiveData<SingleUseValue<ProcessState>>
        get() = materialsState

    private val moreMaterialsState = MutableLiveData<SingleUseValue<ProcessState>>()
    val moreMaterials: LiveData<SingleUseValue<ProcessState>>
        get() = moreMaterialsState

    private val categoriesState = MutableLiveData<List<CategoryType>>()
    val categories: LiveData<List<CategoryType>>
        get() = categoriesState

    /**
     * Per-category caches; once a list is non-empty, returning to that category shows it again
     * without a request.
     */
    private val currentMaterials = ArrayList<MaterialCellUI>()
    private val nextMaterials = ArrayList<MaterialCellUI>()
    private val previousMaterials = ArrayList<MaterialCellUI>()

    init {
        loadTitle()
    }

    /**
     * Ids are enum ordinals, so a chip's id can be passed straight back to selectCategory; the
     * CURRENT label is formatted with the loaded title, and its first letter is capitalised, e.g.
     * "current x" becomes "Current x".
     */
    private suspend fun buildCategories() = CellMaterialCategoryUI.values().mapIndexed { index, category ->
        if (category == CellMaterialCategoryUI.CURRENT) {
            CategoryType(
                id = index.toLong(),
                title = getString(
                    R.string.material_cell_hint_filter_current_pattern,
                    titleState.value,
                ).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
            )
        } else {
            CategoryType(id = index.toLong(), titleRes = category.stringRes)
        }
    }

    fun selectCategory(position: Long) {
        // The position must be a valid ordinal of CellMaterialCategoryUI, otherwise the array
        // access throws.
        val category = CellMaterialCategoryUI.values()[position.toInt()]

        // Choosing the category that is already selected does nothing; reloadMaterials runs the
        // same load without this check.
        if (currentCategory != category) {
            currentCategory = category
            loadCategoryMaterials()
        }
    }

    /**
     * The server message wins when it is not blank; otherwise network errors get the no-internet
     * text and all other errors get the generic text.
     */
    private fun getErrorText(error: Result.Error) = if (error.errorMessage.isNullOrBlank()
                .not()
        ) error.errorMessage!!
    else if (error.type == Result.Error.Type.NETWORK) getString(R.string.error_internet_unavailable)
    else getString(R.string.error_internet_generic)

    /**
     * CURRENT holds one material and never pages; for the other categories a missing meta means no
     * first page has loaded yet, which gives false.
     */
    fun hasMorePages(): Boolean = when (currentCategory) {
        CellMaterialCategoryUI.CURRENT -> false
        CellMaterialCategoryUI.NEXT -> nextMeta?.hasNext() ?: false
        CellMaterialCategoryUI.PREVIOUS -> previousMeta?.hasNext() ?: false
    }

    /**
     * Must run before any list load, because the next and previous requests use cellId.
     */
    fun setCell(id: Long, name: String, linkedMaterialId: String?) {
        cellId = id
        cellName = name
        materialId = linkedMaterialId

        // Switches to NEXT; this loads only if NEXT is not already selected, and the existing
        // caches are kept.
        selectCategory(CellMaterialCategoryUI.NEXT.ordinal.toLong())
    }

    /**
     * True while either the full-list load or a page load is in progress.
     */
    fun isProcessing(): Boolean {
        val materialState = materialsState.value?.get() is ProcessState.Processing
        val moreMaterialsState = moreMaterialsState.value?.get() is ProcessState.Processing
        return materialState || moreMaterialsState
    }

    private fun loadCurrentMaterial() {
        // Fetches only when nothing is cached and an id is known; the single result is wrapped in
        // a list so the list mapper can be reused.
        if (currentMaterials.isEmpty() && materialId != null) {
            cancelMaterialLoads()

            viewModelScope.launch(Dispatchers.Main + viewModelJob) {
                materialsState.value = SingleUseValue(ProcessState.Processing())

                val result = viewCellMaterialUseCase.execute(materialId!!)

                if (result is Result.Success) {
                    currentMaterials.addAll(toCellMaterialsUIMapper.map(listOf(result.data)))
                    materialsState.value = SingleUseValue(ProcessState.Processed(currentMaterials))
                } else if (result is Result.Error) {
                    materialsState.value = SingleUseValue(ProcessState.Error(getErrorText(result)))
                }
            }
        } else {
            // Shows the cached list, or an empty one when materialId is null.
            cancelMaterialLoads()
            materialsState.value = SingleUseValue(ProcessState.Processed(currentMaterials))
        }
    }

    /**
     * A cancelled page load would leave its Processing state in place, so it is replaced with an
     * empty Processed result and observers stop showing a page loader.
     */
    private fun cancelMaterialLoads() {
        viewModelJob.cancelChildren()
        if (moreMaterialsState.value?.get() is ProcessState.Processing) {
            moreMaterialsState.value = SingleUseValue(ProcessState.Processed(emptyList<MaterialCellUI>()))
        }
    }

    /**
     * Shared first-page loader: it shows the cached list when one exists, and otherwise fetches
     * and lets onMaterialsLoaded store the meta and fill the cache before the list is emitted.
     */
    private fun loadMaterials(
        materials: List<MaterialCellUI>,
        getMaterialsUseCase: suspend () -> Result<PagedList<CellMaterial>>,
        onMaterialsLoaded: (PagingMeta, List<MaterialCellUI>) -> Unit,
    ) {
        if (materials.isNotEmpty()) {
            cancelMaterialLoads()
            materialsState.value = SingleUseValue(ProcessState.Processed(materials))
        } else {
            cancelMaterialLoads()

            viewModelScope.launch(Dispatchers.Main + viewModelJob) {
                materialsState.value = SingleUseValue(ProcessState.Processing())

                val result = getMaterialsUseCase()

                if (result is Result.Success) {
                    val materialsUI = toCellMaterialsUIMapper.map(result.data.items)
                    // Runs before the emission, so a category switch made right after the list
                    // appears already finds it in the cache.
                    onMaterialsLoaded(result.data.meta, materialsUI)
                    materialsState.value = SingleUseValue(ProcessState.Processed(materialsUI))
                } else if (result is Result.Error) {
                    materialsState.value = SingleUseValue(ProcessState.Error(getErrorText(result)))
                }
            }
        }
    }

    /**
     * Connects each category with its own cache, request and meta field.
     */
    private fun loadCategoryMaterials() {
        when (currentCategory) {
            CellMaterialCategoryUI.CURRENT -> loadCurrentMaterial()
            CellMaterialCategoryUI.NEXT -> loadMaterials(
                nextMaterials,
                { viewCellMaterialNextListUseCase.execute(cellId) },
                { meta, materials ->
                    nextMeta = meta

                    with(nextMaterials) {
                        addAll(materials)
                    }
                },
            )
            CellMaterialCategoryUI.PREVIOUS -> loadMaterials(
                previousMaterials,
                { viewCellMaterialPreviousListUseCase.execute(cellId) },
                { meta, materials ->
                    previousMeta = meta

                    with(previousMaterials) {
                        addAll(materials)
                    }
                },
            )
        }
    }

    /**
     * The meta !! assumes the first page of the selected category has loaded, which is what makes
     * hasMorePages true; a CURRENT selection is ignored.
     */
    fun loadNextMaterialPage() {
        when (currentCategory) {
            CellMaterialCategoryUI.NEXT -> loadNextMaterials(
                getMaterialsUseCase = {
                    viewCellMaterialNextListUseCase.execute(cellId, nextMeta!!.nextOffset())
                },
                onMaterialsLoaded = { meta, materials ->
                    nextMeta = meta

                    with(nextMaterials) {
                        // Appending keeps the cache holding every page loaded so far, so coming
                        // back to the category shows them all.
                        addAll(materials)
                    }
                },
            )
            CellMaterialCategoryUI.PREVIOUS -> loadNextMaterials(
                getMaterialsUseCase = {
                    viewCellMaterialPreviousListUseCase.execute(
                        cellId,
                        previousMeta!!.nextOffset(),
                    )
                },
                onMaterialsLoaded = { meta, materials ->
                    previousMeta = meta

                    with(previousMaterials) {
                        addAll(materials)
                    }
                },
            )
            else -> Unit
        }
    }

    /**
     * Page loader: unlike loadMaterials it never reads the cache and reports through
     * moreMaterialsState.
     */
    private fun loadNextMaterials(
        getMaterialsUseCase: suspend () -> Result<PagedList<CellMaterial>>,
        onMaterialsLoaded: (PagingMeta, List<MaterialCellUI>) -> Unit,
    ) {
        // Cancels every running material load, including a first-page load, before this page
        // starts.
        viewModelJob.cancelChildren()

        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            moreMaterialsState.value = SingleUseValue(ProcessState.Processing())

            val result = getMaterialsUseCase()

            if (result is Result.Success) {
                val cellsUI = toCellMaterialsUIMapper.map(result.data.items)
                onMaterialsLoaded(result.data.meta, cellsUI)
                // Emits only the new page, so observers are expected to append it to the list they
                // already show.
                moreMaterialsState.value = SingleUseValue(ProcessState.Processed(cellsUI))
            } else if (result is Result.Error) {
                moreMaterialsState.value = SingleUseValue(ProcessState.Error(getErrorText(result)))
            }
        }
    }

    // load title by nomenclatures
    fun loadTitle() {
        // Runs in viewModelScope without viewModelJob, so a material load cancellation does not
        // stop it.
        viewModelScope.launch {
            getNomenclatureValueUseCase.invoke(cellMaterialNomenclature()).let {
                titleState.value = it
            }
        }
    }

    /**
     * Goes through the same cache check, so a category that already has items is re-emitted rather
     * than fetched again.
     */
    fun reloadMaterials() {
        loadCategoryMaterials()
    }

    fun loadMoreMaterials() {
        loadNextMaterialPage()
    }

    /**
     * The CURRENT label reads titleState when this runs, so it reflects whatever title has loaded
     * by then.
     */
    fun setupMaterialCategories() {
        viewModelScope.launch {
            categoriesState.value = buildCategories()
        }
    }
}
