/*
 * Decodes any JSON value, objects and arrays included, as its raw JSON text, so a JSON string
 * keeps its surrounding quotes; encoding passes through the plain String serializer unchanged.
 */
package serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

internal object JsonStringSerializer : JsonTransformingSerializer<String>(
    tSerializer = String.serializer()
) {

    override fun transformDeserialize(element: JsonElement): JsonElement =
        JsonPrimitive(element.toString())
}
