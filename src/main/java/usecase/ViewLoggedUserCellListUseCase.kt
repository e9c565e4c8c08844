package usecase

import app.model.Cell
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The cells that the logged user leads (GET /api/v1/cell/my_cells/).
 */
class ViewLoggedUserCellListUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result<List<Cell>> = repository.getCellList() as Result<List<Cell>>
}
