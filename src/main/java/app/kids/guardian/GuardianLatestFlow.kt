package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class GuardianLatestFlow(
    private val repository: KidsRepository
) {
    /**
     * Delegates to loadLatest, which takes no page argument.
     */
    fun load(guardian: Guardian) = repository.patchGuardian(guardian)
}
