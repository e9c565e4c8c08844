package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class UpdateGuardianUseCase(
    private val repository: KidsRepository
) {
    /**
     * Delegates to patchGuardian, which takes no kid id.
     */
    fun updateGuardian(guardian: Guardian) = repository.patchGuardian(guardian)
}
