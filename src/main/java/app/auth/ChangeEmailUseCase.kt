/*
 * Returns the repository's email-change flow for the given email, passing it through unchanged.
 */
package app.auth

import kotlinx.coroutines.flow.Flow
import app.api.UserRepository

class ChangeEmailUseCase(private val repository: UserRepository) {
    fun observeEmail(email: String): Flow<Unit> {
        return repository.changeEmail(email)
    }
}
