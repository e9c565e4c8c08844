package app.account

import app.api.AccountRepository

class FetchByIdUseCase(
    private val repository: AccountRepository
) {
    /**
     * Returns whatever the repository returns for this id.
     */
    fun fetchById(id: Int) = repository.getDeleteAccountReasons(id)
}
