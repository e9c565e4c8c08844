/*
 * Runs suspending API calls and turns their failures into either Result errors or thrown
 * Throwables. safeApiCall moves the call to Dispatchers.IO and maps IOException to NETWORK,
 * HttpException to HTTP with the status code and the error body parsed as a Message, and anything
 * else to GENERIC. unsafeApiCall returns the raw value and rethrows failures instead.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

fun HttpException.getErrorMessage(): Message? = parseErrorMessage(this)

private fun parseErrorMessage(errorBody: HttpException): Message? {
    return try {
        // A missing response or body gives an empty string, which JSONObject rejects; that and any
        // other parse failure land in the catch and yield null.
        val errorStr = errorBody.response()?.errorBody()?.string() ?: ""
        // Going through JSONObject first means the body must be a JSON object, so arrays or plain
        // text also give null.
        val jsonObj = JSONObject(errorStr)
        Gson().fromJson(jsonObj.toString(), Message::class.java)
    } catch (e: Throwable) {
        null
    }
}

internal suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> =
    withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Result.Error(Result.Error.Type.NETWORK)
                is HttpException -> {
                    val code = e.code()
                    val errorResponse = e.getErrorMessage()
                    Result.Error(Result.Error.Type.HTTP, code, errorResponse)
                }
                else -> {
                    Result.Error(Result.Error.Type.GENERIC)
                }
            }
        }
    }

internal suspend fun <T : Any> unsafeApiCall(call: suspend () -> T): T =
    coroutineScope {
        try {
            call()
        } catch (e: Throwable) {
            when (e) {
                is IOException -> {
                    Result.Error(Result.Error.Type.NETWORK)
                    throw Throwable("Ocorreu um problema de conexão")
                }
                is HttpException -> {
                    val code = e.code()
                    val errorResponse = e.getErrorMessage()
                    Result.Error(Result.Error.Type.HTTP, code, errorResponse)
                    // The message is null when the error body could not be parsed into a Message.
                    throw Throwable(errorResponse?.error?.message)
                }
                else -> {
                    Result.Error(Result.Error.Type.GENERIC)
                    // Any other throwable is rethrown unchanged.
                    throw e
                }
            }
        }
    }
