package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class GuardianPageFlow(
    private val repository: KidsRepository
) {
    /**
     * Delegates to loadPage; here guardian comes before page, unlike GuardianPagedFlow.
     */
    fun load(guardian: Guardian, page: Int) = repository.createGuardian(guardian,page)
}
