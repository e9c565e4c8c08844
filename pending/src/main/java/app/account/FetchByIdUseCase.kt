package app.account

import repository.AccountRepository

class FetchByIdUseCase(
    private val repository: AccountRepository
) {
    /**
     * Returns whatever the repository returns for this id.
     */
    fun fetchById(id: Int) = repository.fetchById(id)
}
