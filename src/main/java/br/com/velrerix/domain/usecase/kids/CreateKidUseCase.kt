/*
 * Forwards one kid to the repository's creation call and returns its result.
 */
package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import app.api.KidsRepository

class CreateKidUseCase(private val repository: KidsRepository) {
    fun createKid(kid: Kid) = repository.createKid(kid)
}
