package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import app.api.KidsRepository

class UpdateKidUseCase(val repository: KidsRepository) {
    /**
     * The update is delegated entirely; there is no confirmation or check here.
     */
    fun updateKid(kid: Kid) = repository.patchKid(kid)
}
