/*
 * Returns the repository's kids configuration, with no arguments or extra processing.
 */
package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidsConfigUseCase(val repository: KidsRepository) {
    fun getKids() = repository.getKidsConfig()
}
