/*
 * Holds a UserRepository but declares no members, so it offers no operations.
 */
package br.com.velrerix.domain.usecase.user

import app.api.UserRepository

class UserDataUseCase(private val repository: UserRepository)
