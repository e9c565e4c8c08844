/*
 * Checks a prayer request and sends it through the repository on behalf of the stored user. It
 * returns a GENERIC error Result at the first check that fails: an empty description, then a null
 * request type, then no stored user. Only when all three pass does it turn the type into a
 * category key and call sendRequestPrayer.
 */
package br.com.velrerix.domain.usecase.requestprayer

import analytics.PreferencesWrapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import app.prayer.PrayerRequest as RemoteDataSource
import app.api.PrayerRepository

class RequestPrayerUseCase(private val requestPrayerRepository: PrayerRepository) {
    suspend fun submitPrayerRequest(description: String, requestType: Int?, hasWhatsapp: Boolean?) =
        if (description.isEmpty()) {
            Result.Error(Result.Error.Type.GENERIC, messageError = DescriptionNotFound())
        } else if (requestType == null) {
            Result.Error(Result.Error.Type.GENERIC, messageError = RequestTypeNotFound())
        } else {
            // When no user is stored, the let block is skipped and the elvis branch returns
            // UserNotFound. Otherwise the stored user's resourceUri identifies who is asking.
            PreferencesWrapper.instance.user?.let {
                // Category keys, indexed by the selected request type
                val keysDataCategory = kotlin.arrayOf(
                    "spiritual",
                    "wedding",
                    "family",
                    "health",
                    "job",
                    "finantial",
                    "ministry",
                    "other",
                )

                // requestType is used directly as an array index, so 3 picks "health". A value
                // below 0 or above 7 throws ArrayIndexOutOfBoundsException instead of returning an
                // error Result.
                requestPrayerRepository.sendRequestPrayer(
                    RemoteDataSource(
                        it.resourceUri,
                        description,
                        keysDataCategory[requestType],
                        hasWhatsapp,
                    ),
                )
            } ?: Result.Error(Result.Error.Type.GENERIC, messageError = UserNotFound())
        }

    class DescriptionNotFound :
        Message(MessageError("Nenhuma descrição fornecida."))

    class RequestTypeNotFound :
        Message(MessageError("Nenhuma categoria de pedido selecionada."))

    class UserNotFound :
        Message(MessageError("Usuário não encontrado."))
}
