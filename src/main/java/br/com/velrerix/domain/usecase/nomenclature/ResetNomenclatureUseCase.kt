/*
 * Delegates to the repository's refreshCache and adds no logic of its own.
 */
package br.com.velrerix.domain.usecase.nomenclature

import app.api.NomenclatureRepository

class ResetNomenclatureUseCase(
    private val repository: NomenclatureRepository,
) {
    suspend fun reset() = repository.refreshCache()
}
