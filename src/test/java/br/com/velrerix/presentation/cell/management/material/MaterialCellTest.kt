/*
 * Drives the materials view models directly through Koin, without screens. The list model gets a
 * cell and an optional current-material URI. The show helper then selects a category and waits for
 * a fresh Processed state, returning its titles. Seeded dates place materials in the future or in
 * the past, and one is named current by URI. The detail model loads a material by resource URI and
 * reports ERROR for an unknown one. The second test switches category while a further page is
 * loading and checks that the processing flag is cleared.
 */
package br.com.velrerix.presentation.cell.management.material

import app.api.NomenclatureRepository
import app.resources.ProcessState
import br.com.velrerix.data.di.NomenclatureRepositoryDefinition
import br.com.velrerix.data.di.CellManagementRepositoryDefinition
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.CellMaterialCategoryUI
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import br.com.velrerix.presentation.di.MaterialCellDetailViewModelFactory
import br.com.velrerix.presentation.di.MaterialCellViewModelFactory
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.CellsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The materials of a cell: this week's, the coming and the past ones, and one opened with its file. */
@RunWith(RobolectricTestRunner::class)
class MaterialCellTest {
    /**
     * Only the two repositories and the two view model factories are registered, plus the use
     * cases.
     */
    @get:Rule
    val backend = StubBackendRule(
        module {
            single<CellManagementRepository>(definition = CellManagementRepositoryDefinition)
            single<NomenclatureRepository>(definition = NomenclatureRepositoryDefinition)
            factory<MaterialCellViewModel>(definition = MaterialCellViewModelFactory)
            factory<MaterialCellDetailViewModel>(definition = MaterialCellDetailViewModelFactory)
        },
        useCaseModules,
    )

    /**
     * With a null category nothing is selected, and the helper just waits for the load already
     * under way.
     */
    private fun MaterialCellViewModel.show(category: CellMaterialCategoryUI?): List<String> {
        val before = materials.value
        if (category != null) selectCategory(category.ordinal.toLong())
        // The identity check (!==) ignores the state present before the call, even one that is
        // already Processed. Loading states are skipped until Processed arrives.
        awaitUntil { materials.value.let { it !== before && it?.get() is ProcessState.Processed } }
        @Suppress("UNCHECKED_CAST")
        return ((materials.value!!.get() as ProcessState.Processed).data as List<MaterialCellUI>).map { it.title }
    }

    @Test
    fun theCellsMaterialsAreListedByWeekAndOneOpensWithItsFile() {
        val cells = backend.area(CellsArea::class.java)
        cells.cell(7, "Célula Esperança", 0)
        cells.material(1, 7, "Fé em tempos difíceis", "2020-01-05", "2020-01-11", "https://files.example/fe.pdf")
        cells.material(2, 7, "Esperança", "2099-01-04", "2099-01-10", "https://files.example/esperanca.pdf")
        cells.material(3, 7, "Amor ao próximo", "2021-03-07", "2021-03-13", "https://files.example/amor.pdf")
        cells.cell(8, "Célula Fé", 0)
        // Material 4 belongs to cell 8. It must never appear in cell 7's lists, although it is
        // also dated 2099.
        cells.material(4, 8, "De outra célula", "2099-02-01", "2099-02-07", "https://files.example/outra.pdf")

        val list = GlobalContext.get().get<MaterialCellViewModel>()
        // The third argument names material 3 as the current one.
        list.setCell(7, "Célula Esperança", "/api/v1/cell_materials/3/")
        // With no category chosen, only the 2099 material of cell 7 is listed.
        assertEquals(listOf("Esperança"), list.show(null))
        // The past materials are ordered newest first: 2021-03-07 comes before 2020-01-05.
        assertEquals(listOf("Amor ao próximo", "Fé em tempos difíceis"), list.show(CellMaterialCategoryUI.PREVIOUS))
        // CURRENT yields material 3 because its URI was given to setCell, even though its dates
        // lie in 2021.
        assertEquals(listOf("Amor ao próximo"), list.show(CellMaterialCategoryUI.CURRENT))

        val detail = GlobalContext.get().get<MaterialCellDetailViewModel> {
            parametersOf(null, "/api/v1/cell_materials/2/", "Célula Esperança")
        }
        awaitUntil { detail.getCell().value?.status == Status.SUCCESS }
        val material = detail.getCell().value!!.data!!
        assertEquals("Esperança", material.title)
        assertEquals("https://files.example/esperanca.pdf", material.fileUri)
        // The file name is the last path segment of fileUri.
        assertEquals("esperanca.pdf", material.fileName)

        val missing = GlobalContext.get().get<MaterialCellDetailViewModel> {
            parametersOf(null, "/api/v1/cell_materials/99/", "Célula Esperança")
        }
        // Material 99 was never seeded, so the detail load ends in ERROR.
        awaitUntil { missing.getCell().value?.status == Status.ERROR }
    }

    @Test
    fun switchingCategoryWhileAFurtherPageLoadsLeavesPagingUsable() {
        val cells = backend.area(CellsArea::class.java)
        // Eleven upcoming materials, 1 to 11, with start dates 2099-01-01 to 2099-01-11, are
        // seeded below.
        cells.cell(7, "Célula Esperança", 0)
        (1L..11L).forEach { cells.material(it, 7, "Material $it", "2099-01-%02d".format(it), "2099-02-01", "https://files.example/$it.pdf") }
        // One past material, so PREVIOUS has exactly one title.
        cells.material(30, 7, "Fé em tempos difíceis", "2020-01-05", "2020-01-11", "https://files.example/fe.pdf")

        val list = GlobalContext.get().get<MaterialCellViewModel>()
        list.setCell(7, "Célula Esperança", null)
        // The first page holds 10 of the 11 upcoming materials, which leaves a second page for
        // loadMoreMaterials to fetch.
        assertEquals(10, list.show(null).size)
        list.loadMoreMaterials()
        // The category switch must happen while that second page is still in flight.
        awaitUntil { list.isProcessing() }

        assertEquals(listOf("Fé em tempos difíceis"), list.show(CellMaterialCategoryUI.PREVIOUS))
        // After the switch the processing flag is cleared, so a later loadMoreMaterials is not
        // blocked.
        assertFalse(list.isProcessing())
    }
}
