package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class DeleteGuardianUseCase(
    private val repository: KidsRepository
) {
    /**
     * Delegates to deleteGuardian, keeping guardian and kidId in the same order.
     */
    fun deleteGuardian(guardian: Guardian, kidId: Int) = repository.deleteGuardian(guardian, kidId)
}
