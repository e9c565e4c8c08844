/*
 * Describes one donation type decoded by Gson, with its name, optional image, highlight and
 * recurrence flags, payment options, resource URI and currency.
 */
package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.PaymentOptionsResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DonationTypeResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("is_highlighted") val highlighted: Boolean?,
    @SerializedName("accept_recurrence") val isRecurrenceEnabled: Boolean?,
    @SerializedName("payment_options") val paymentOptions: PaymentOptionsResponse,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("currency") val currency: String?
) : Serializable {
    companion object {
        /**
         * Lists all eight serialized keys of this class, comma-separated, in declaration order;
         * keep it in sync when adding fields.
         */
        const val fields = "id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency"
    }
}
