/*
 * Adapts the user remote data source to the UserRepository interface, running each remote call
 * inside unsafeApiCall or safeApiCall. Six of the seven operations return a cold Flow from flow {
 * }, so their remote call runs only when the Flow is collected, and again on each collection.
 * Several operations hand the work to call objects that receive this repository, their arguments
 * and the Flow's collector.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.user.UserRemoteDataSource
import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.BasicUserPhotoRequest
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.model2.UserPhoto
import app.api.UserRepository

class UserRepositoryImpl(internal val userRemoteDataSource: UserRemoteDataSource) : UserRepository {

    /**
     * Unit is emitted only after changeEmail returns, so a collector receives a value only once
     * the remote call has finished without throwing.
     */
    override fun changeEmail(email: String): Flow<Unit> = flow {
        unsafeApiCall {
            val changeEmailRequest = ChangeEmailRequest(email)
            userRemoteDataSource.changeEmail(changeEmailRequest)
            emit(Unit)
        }
    }

    /**
     * This Flow emits only Result.Success; any failure handling lies with unsafeApiCall.
     */
    override fun patchUser(id: Long, request: UpdateBasicUserPersonRequest): Flow<Result<BasicUserPerson>> = flow {
        unsafeApiCall {
            val user = userRemoteDataSource.patchUser(id, request)
            emit(Result.Success(user))
        }
    }

    override suspend fun patchWasUserValidated(
        userId: Int,
        wasUserValidated: Boolean
    ): Flow<Unit> = flow {
        // Inside flow { }, this is the FlowCollector, so PatchWasUserValidatedCall gets both the
        // repository and this Flow's collector.
        unsafeApiCall(
            PatchWasUserValidatedCall(
                this@UserRepositoryImpl,
                userId,
                wasUserValidated,
                this
            )
        )
    }

    override suspend fun patchUser(userId: Int, userPhoto: UserPhoto): Result<BasicUserPerson> {
        // The photo maps one to one onto the request: content type, file and field name.
        val basicUserPhotoRequest =
            BasicUserPhotoRequest(
                contentType = userPhoto.contentType,
                file = userPhoto.file,
                name = userPhoto.name
            )
        // Only the photo is sent; the address is left unset.
        val userRequest = BasicUserPersonRequest(
            basicUserPhotoRequest = basicUserPhotoRequest,
            addressRequest = null
        )
        // Unlike the Flow-returning methods, this call runs as soon as the suspend function is
        // invoked.
        return safeApiCall {
            Result.Success(userRemoteDataSource.patchUser(userId, userRequest))
        }
    }

    override suspend fun unlinkUser(userId: Int): Flow<String> = flow {
        // Uses the same call-object pattern as the other delegated operations, with the collector
        // of a Flow<String>.
        unsafeApiCall(UnlinkUserCall(this@UserRepositoryImpl, userId, this))
    }

    override fun validateToken(token: String): Flow<BasicUserPerson> = flow {
        unsafeApiCall(ValidateTokenCall(this@UserRepositoryImpl, token, this))
    }

    override fun unlockUser(token: String): Flow<Unit> = flow {
        unsafeApiCall(UnlockUserCall(this@UserRepositoryImpl, token, this))
    }
}
