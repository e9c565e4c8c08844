package usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Puts a member profile that already exists into the cell, as participant or visitor ([status]).
 * postMeetingMembership's implementation sends its second argument as the membership's status
 * and its third as the member.
 */
class AddExistingMemberToCellUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(cellUri: String, status: String, profileUri: String): Result<CellMember> =
        repository.postMeetingMembership(cellUri, status, profileUri) as Result<CellMember>
}
