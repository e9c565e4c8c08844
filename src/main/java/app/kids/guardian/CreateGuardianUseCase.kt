package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class CreateGuardianUseCase(
    private val repository: KidsRepository
) {
    /**
     * Delegates to createGuardian; here guardian comes before kidId, unlike DefineMainGuardianUseCase.
     */
    fun createGuardian(guardian: Guardian, kidId: Int) = repository.createGuardian(guardian,kidId)
}
