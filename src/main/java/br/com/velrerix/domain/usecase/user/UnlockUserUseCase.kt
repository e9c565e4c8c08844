/*
 * Passes token-based user unlocking straight to the repository.
 */
package br.com.velrerix.domain.usecase.user

import app.api.UserRepository

class UnlockUserUseCase(private val repository: UserRepository) {
    fun getUserByToken(token: String) = repository.unlockUser(token)
}
