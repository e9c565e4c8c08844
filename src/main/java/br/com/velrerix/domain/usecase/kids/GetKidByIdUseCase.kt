/*
 * Passes a kid id, which may be null, to the repository's detail lookup.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidByIdUseCase(val repository: KidsRepository) {
    fun getKidById(id: Int?) = repository.getKidDetail(id)
}
