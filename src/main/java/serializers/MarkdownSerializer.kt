/*
 * Decoding reads a JSON string and converts it from Markdown to HTML through MarkdownParser, while
 * encoding writes the string out as given. Only decoding converts, so a decode followed by an
 * encode produces HTML rather than the original Markdown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import com.stripe.android.financialconnections.utils.MarkdownParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MarkdownSerializer : KSerializer<String> {

    /**
     * A primitive string descriptor, so formats treat this value as an ordinary string field.
     */
    private val DESCRIPTOR: SerialDescriptor =
        PrimitiveSerialDescriptor("MarkdownToHtml", PrimitiveKind.STRING)

    override val descriptor = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    override fun deserialize(decoder: Decoder): String {
        return MarkdownParser.toHtml(decoder.decodeString())
    }
}
