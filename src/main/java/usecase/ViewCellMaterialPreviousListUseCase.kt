/*
 * Mirrors the next-list use case: it makes the same repository call from the same today() date,
 * with PREVIOUS selecting earlier materials.
 */
package usecase

import app.model.CellMaterial
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * A page of the cell's materials published before today.
 */
class ViewCellMaterialPreviousListUseCase(private val repository: CellManagementRepository) {
    /**
     * Paging is by offset only, and the default of 0 asks for the first page.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(cellId: Long, offset: Long = 0): Result<PagedList<CellMaterial>> =
        repository.getCellMaterialList(cellId, today(), offset, CellManagementRepository.MaterialType.PREVIOUS)
            as Result<PagedList<CellMaterial>>
}
