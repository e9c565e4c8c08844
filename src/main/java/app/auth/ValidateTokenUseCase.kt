/*
 * Passes a token to the repository and returns its flow of BasicUserPerson results, with no
 * transformation in between.
 */
package app.auth

import br.com.velrerix.models.BasicUserPerson
import kotlinx.coroutines.flow.Flow
import app.api.UserRepository

class ValidateTokenUseCase(private val repository: UserRepository) {
    fun observeToken(token: String): Flow<BasicUserPerson> {
        return repository.validateToken(token)
    }
}
