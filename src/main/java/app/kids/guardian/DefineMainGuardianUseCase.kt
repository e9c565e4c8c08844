package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class DefineMainGuardianUseCase(
    private val repository: KidsRepository
) {
    /**
     * Argument order differs: this takes kidId first, the repository call takes guardian first.
     */
    fun defineMainGuardian(kidId: Int, guardian: Guardian) = repository.defineMainGuardian(guardian, kidId)
}
