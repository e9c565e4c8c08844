/*
 * Picks the concrete PaymentAccount serializer from the JSON "object" field. Both "linked_account"
 * and "financial_connections.account" decode as FinancialConnectionsAccount. Every other value,
 * including a missing field, falls back to BankAccount. No discriminator value throws here, so any
 * unrecognized shape is decoded as a bank account, and only a non-object element fails while the
 * field is being read.
 */
package serializers

import com.stripe.android.financialconnections.model.BankAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.PaymentAccount
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object PaymentAccountSerializer : JsonContentPolymorphicSerializer<PaymentAccount>(
    baseClass = PaymentAccount::class
) {

    internal fun readObjectType(element: JsonElement) =
        element.jsonObject["object"]?.jsonPrimitive?.content

    @Suppress("LongLine")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out PaymentAccount> {
        return when (readObjectType(element)) {
            "linked_account",
            "financial_connections.account" -> FinancialConnectionsAccount.serializer()
            else -> BankAccount.serializer()
        }
    }
}
