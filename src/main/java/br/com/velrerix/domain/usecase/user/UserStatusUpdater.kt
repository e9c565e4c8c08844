/*
 * Passes a user's validation flag straight to the repository's patch call and returns its result.
 */
package br.com.velrerix.domain.usecase.user

import app.api.UserRepository

class UserStatusUpdater (private val repository: UserRepository){
    suspend fun updateStatus(userId: Int, newStatus: Boolean) = repository.patchWasUserValidated(userId, newStatus)
}
