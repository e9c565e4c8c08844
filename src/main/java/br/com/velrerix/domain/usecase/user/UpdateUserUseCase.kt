/*
 * Syncs this device's OneSignal id to the stored user on the server. It reads the stored user and
 * the current OneSignal device id. It returns the repository's patchUser result only when both
 * exist, the id differs from the stored oneSignalId, and the nested user is present. Every other
 * case returns a one-item flow that emits a GENERIC Result.Error with a short reason.
 */
package br.com.velrerix.domain.usecase.user

import analytics.PreferencesWrapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.models.RegisterBasicUser
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.flow
import app.api.UserRepository

class UpdateUserUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke() =
        with(PreferencesWrapper.instance) {

            val user = this.user
            val oneSignalUserId = OneSignal.getDeviceState()?.userId

            // A null or blank OneSignal id is reported the same way as a missing user.
            if (user == null || oneSignalUserId.isNullOrBlank()) {
                flow {
                    emit(
                        Result.Error(
                            Result.Error.Type.GENERIC,
                            messageError = Message(
                                MessageError("User not logged in"),
                            ),
                        ),
                    )
                }
            } else if (user.oneSignalId != oneSignalUserId) {
                val basicUser = user.user
                // The nested user supplies the id and names for the request, so without it no
                // patch can be built.
                if (basicUser == null) {
                    flow {
                        emit(
                            Result.Error(
                                Result.Error.Type.GENERIC,
                                messageError =
                                Message(
                                    MessageError("null basicUser.user"),
                                ),
                            ),
                        )
                    }
                } else {
                    // Combines the new OneSignal id with the nested user's id and names and the
                    // outer user's userType.
                    val request = UpdateBasicUserPersonRequest(
                        oneSignalUserId,
                        RegisterBasicUser(
                            basicUser.id,
                            basicUser.firstName,
                            basicUser.lastName,
                        ),
                        user.userType,
                    )
                    // The patch is keyed by the outer user's id, not by basicUser.id.
                    userRepository.patchUser(user.id, request)
                }
            } else {
                // Matching ids mean there is nothing to send. This is still emitted as a GENERIC
                // error, so callers can tell it apart from a real failure only by its message.
                flow {
                    emit(
                        Result.Error(
                            Result.Error.Type.GENERIC,
                            messageError =
                            Message(
                                MessageError("User already up to date"),
                            ),
                        ),
                    )
                }
            }
        }
}
