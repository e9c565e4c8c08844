package app.usecase2

import app.dallatix.model.DallatixPlay
import app.api.DallatixRepository as PreachRepository

/**
 * forceRefresh defaults to true, yet only id and dallatixType reach the repository.
 */
class UpdateDallatixPlayUseCase(private val repository: PreachRepository) {
    // forceRefresh is accepted but not passed on to the repository
    suspend fun fetchDetail(id: Int, dallatixType: DallatixPlay?, forceRefresh: Boolean = true) =
        repository.postDallatixPlay(id, dallatixType!!)
}
