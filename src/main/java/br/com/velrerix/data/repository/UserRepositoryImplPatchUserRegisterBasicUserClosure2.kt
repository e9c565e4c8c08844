/*
 * Suspend lambda that sends a BasicUserPersonRequest patch for the user through the repository's
 * remote data source and wraps the returned user in Result.Success. An exception from patchUser
 * propagates and is not turned into a Result.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest

internal class UserRepositoryImplPatchUserRegisterBasicUserClosure2(
    private val repository: UserRepositoryImpl,
    private val userId: Int,
    private val userRequest: BasicUserPersonRequest
) : suspend () -> Result<BasicUserPerson> {
    override suspend fun invoke(): Result<BasicUserPerson> {
        val response = repository.userRemoteDataSource.patchUser(userId, userRequest)

        return Result.Success(response)
    }
}
