/*
 * Loads one cell material through the repository and casts its untyped result.
 */
package usecase

import app.model.CellMaterial
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The cell's current material, by its resource URI.
 */
class ViewCellMaterialUseCase(private val repository: CellManagementRepository) {
    /**
     * The resource URI names the material, and the call suspends until the repository answers.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(resourceUri: String): Result<CellMaterial> =
        repository.getCellMaterial(resourceUri) as Result<CellMaterial>
}
