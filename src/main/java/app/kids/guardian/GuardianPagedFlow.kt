package app.kids.guardian

import app.api.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian

class GuardianPagedFlow(
    private val repository: KidsRepository
) {
    /**
     * Argument order differs: this takes page first, the repository call takes guardian first.
     */
    fun load(page: Int, guardian: Guardian) = repository.defineMainGuardian(guardian, page)
}
