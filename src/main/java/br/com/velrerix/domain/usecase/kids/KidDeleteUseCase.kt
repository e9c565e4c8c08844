package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import app.api.KidsRepository

class KidDeleteUseCase(val repository: KidsRepository) {
    /**
     * Deletion is delegated entirely; there is no confirmation or check here.
     */
    fun deleteKid(kid: Kid) = repository.patchKid(kid)
}
