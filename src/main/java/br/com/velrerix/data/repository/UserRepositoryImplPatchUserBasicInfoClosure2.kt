/*
 * Suspend lambda that patches a user's basic info through the repository's remote data source and
 * wraps the returned user in Result.Success. Only the success branch is built here, so an
 * exception from patchUserBasicInfo reaches the caller.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest

internal class UserRepositoryImplPatchUserBasicInfoClosure2(
    private val repository: UserRepositoryImpl,
    private val userId: Int,
    private val userRequest: BasicUserPersonBasicInfoRequest,
) : suspend () -> Result<BasicUserPerson> {
    override suspend fun invoke(): Result<BasicUserPerson> {
        val response = repository.userRemoteDataSource.patchUserBasicInfo(userId, userRequest)

        return Result.Success(response)
    }
}
