package usecase

import app.model.Cell
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * One cell with its leaders, auxiliaries, participants and visitors.
 */
class ViewCellUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(cellId: Int): Result<Cell> = repository.getCell(cellId) as Result<Cell>
}
