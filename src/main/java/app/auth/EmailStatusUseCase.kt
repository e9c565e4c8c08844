package app.auth

import kotlinx.coroutines.flow.Flow
import app.api.UserRepository2

class EmailStatusUseCase(private val repository: UserRepository2) {
    /**
     * Returns the repository flow as it is, with no mapping.
     */
    fun observeEmail(email: String): Flow<Unit> {
        return repository.changeEmail(email)
    }
}
