/*
 * Chooses which Entry serializer decodes a JSON object by reading its "type" string: "text"
 * selects Entry.Text and "image" selects Entry.Image. A missing type or any other value reaches
 * the else branch and throws IllegalArgumentException, so one unknown entry fails the whole
 * decode. The file-level suppression gives access to the library's internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import com.stripe.android.financialconnections.model.Entry
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object EntrySerializer : JsonContentPolymorphicSerializer<Entry>(
    baseClass = Entry::class
) {

    internal fun readType(element: JsonElement) =
        element.jsonObject["type"]?.jsonPrimitive?.content

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out Entry> {
        return when (readType(element)) {
            "text" -> Entry.Text.serializer()
            "image" -> Entry.Image.serializer()
            else -> throw IllegalArgumentException("Unknown type! ${readType(element)}")
        }
    }
}
