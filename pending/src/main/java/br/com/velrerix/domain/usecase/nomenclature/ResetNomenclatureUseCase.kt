package br.com.velrerix.domain.usecase.nomenclature

import br.com.velrerix.data.repository.NomenclatureRepository

class ResetNomenclatureUseCase(
    private val repository: NomenclatureRepository,
) {
    /**
     * Delegates clearing of stored nomenclature to the repository.
     */
    suspend fun reset() = repository.reset()
}
