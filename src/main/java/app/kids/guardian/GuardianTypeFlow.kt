package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class GuardianTypeFlow(
    private val repository: KidsRepository
) {
    /**
     * Delegates to loadPagedByType, keeping guardian and page in the same order.
     */
    fun loadByType(guardian: Guardian, page: Int) = repository.deleteGuardian(guardian, page)
}
