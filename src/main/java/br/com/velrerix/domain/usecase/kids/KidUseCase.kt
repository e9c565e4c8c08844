package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import app.api.KidsRepository

class KidUseCase(private val repository: KidsRepository) {
    /**
     * Delegates directly; the kid is passed to the repository unchanged.
     */
    fun getKidData(kid: Kid) = repository.createKid(kid)
}
