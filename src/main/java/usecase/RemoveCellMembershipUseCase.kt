package usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Takes a member out of the cell by the id of the membership.
 */
class RemoveCellMembershipUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(cellMembershipId: Int): Result<Unit> =
        repository.deleteCellMembership(cellMembershipId) as Result<Unit>
}
