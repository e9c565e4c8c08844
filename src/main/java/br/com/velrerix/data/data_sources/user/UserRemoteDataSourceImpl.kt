/*
 * Wraps each UserService call in the same pattern: send the request, return the decoded body on a
 * successful response, and throw otherwise. The Retrofit Response is never handed to callers, so
 * they see either the body or an exception. The class holds no state besides the injected service,
 * and no method depends on an earlier call.
 */
package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.network.model.user.UnlinkUserResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.HttpException

class UserRemoteDataSourceImpl(
    private val service: UserService
) : UserRemoteDataSource {
    override suspend fun unblockUser(email: String): Unit {
        val response = service.unblockUser(TokenRequest(email))

        // isSuccessful holds for HTTP status codes 200 through 299; for example, a 404 goes to the
        // else branch.
        return if (response.isSuccessful) {
            // A successful response with no body makes !! throw NullPointerException rather than
            // return null.
            response.body()!!
        } else {
            // HttpException keeps the status code and the raw response, so callers can inspect why
            // the call failed.
            throw HttpException(response)
        }
    }

    override suspend fun unlinkUser(userId: Int): UnlinkUserResponse {
        val response = service.unlinkUser(userId)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun patchUser(userId: Int, params: BasicUserPersonRequest): BasicUserPerson {
        val response = service.patchUser(userId, params)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * This overload differs from the one above by taking a Long id and an
     * UpdateBasicUserPersonRequest; Kotlin picks it from the argument types.
     */
    override suspend fun patchUser(userId: Long, request: UpdateBasicUserPersonRequest): BasicUserPerson {
        val response = service.patchUser(userId, request)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun patchUserBasicInfo(
        userId: Int,
        request: BasicUserPersonBasicInfoRequest
    ): BasicUserPerson {
        // Sends the request's hashMap property, not the request object itself, to the service.
        val response = service.patchUserBasicInfo(userId, request.hashMap)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun updateUserStatus(churchId: Int, wasValidated: Boolean): Unit {
        val response = service.patchWasUserLinked(churchId)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun changeEmail(request: ChangeEmailRequest): Unit {
        val response = service.changeEmail(request)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun validateToken(request: ValidateTokenRequest): BasicUserPerson {
        val response = service.validateToken(request)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
