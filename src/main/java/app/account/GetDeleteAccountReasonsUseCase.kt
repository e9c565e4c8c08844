package app.account

import app.api.AccountRepository

class GetDeleteAccountReasonsUseCase(
    private val repository: AccountRepository
) {
    /**
     * Returns whatever the repository returns for this id.
     */
    fun getDeleteAccountReasons(id: Int) = repository.getDeleteAccountReasons(id)
}
