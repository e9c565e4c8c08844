package br.com.velrerix.domain.usecase.user

import app.api.UserRepository2

class GetUserByTokenUseCase(private val repository: UserRepository2) {
    /**
     * Returns the repository result for the token as it is, without touching stored preferences.
     */
    fun getUserByToken(token: String) = repository.unlockUser(token)
}
