package usecase

import app.model.CellMaterial
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * One material of a cell, by its resource URI, for its detail screen.
 */
class ViewMaterialCellMaterialUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(resourceUri: String): Result<CellMaterial> =
        repository.getCellMaterial(resourceUri) as Result<CellMaterial>
}
