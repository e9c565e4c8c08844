package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.HttpException

/**
 * Remote user calls over UserService; every method returns the parsed body on a 2xx response and
 * throws retrofit's HttpException otherwise, so callers handle failures as exceptions.
 */
class UserRemoteDataSourceImpl(
    private val service: UserService
) : UserRemoteDataSource {
    override suspend fun unblockUser(email: String): BaseResponse {
        val response = service.unblockUser(TokenRequest(email))

        return if (response.isSuccessful) {
            // A successful response with no body (such as 204) makes the non-null assertion throw
            // NullPointerException, not HttpException.
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun unlinkUser(userId: Int): BaseResponse {
        val response = service.unlinkUser(userId)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun patchUser(userId: Int, params: BasicUserPersonRequest): BaseResponse {
        val response = service.patchUser(userId, params)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Overload keyed by Long with the shared model request, unlike the Int overload above.
     */
    override suspend fun patchUser(userId: Long, request: UpdateBasicUserPersonRequest): BaseResponse {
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
    ): BaseResponse {
        // The request is sent as its hashMap rather than as the object itself.
        val response = service.patchUserBasicInfo(userId, request.hashMap)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * wasValidated is never sent; only churchId reaches the service call.
     */
    override suspend fun patchWasUserValidated(churchId: Int, wasValidated: Boolean): BaseResponse {
        val response = service.patchWasUserLinked(churchId)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun changeEmail(request: ChangeEmailRequest): BaseResponse {
        val response = service.changeEmail(request)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun validateToken(request: ValidateTokenRequest): BaseResponse {
        val response = service.validateToken(request)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
