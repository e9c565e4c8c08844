/*
 * Asks the repository for a page of a cell's upcoming materials, measured from the date that
 * today() builds, and casts the result.
 */
package usecase

import app.date.BirthdayDate
import app.date.DateValue
import app.model.CellMaterial
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * A page of the cell's materials published from today on.
 */
class ViewCellMaterialNextListUseCase(private val repository: CellManagementRepository) {
    /**
     * The default offset of 0 fetches the first page. NEXT selects the materials from today on.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(cellId: Long, offset: Long = 0): Result<PagedList<CellMaterial>> =
        repository.getCellMaterialList(cellId, today(), offset, CellManagementRepository.MaterialType.NEXT)
            as Result<PagedList<CellMaterial>>
}

/**
 * today() is internal, so both material-list use cases measure from the same kind of reference
 * date.
 */
internal fun today(): BirthdayDate = DateValue()
