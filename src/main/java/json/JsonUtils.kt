package json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Utility functions for converting JSON types to java/kotlin types.
 */
object JsonUtils {
    /**
     * Transform a JSONArry into a Kotlin List.
     */
    fun toList(jsonArray: JSONArray?): List<Any>? =
        jsonArray?.run {
            (0 until length())
                .map { get(it) }
                .mapNotNull {
                    // Elements equal to the string "null" are dropped, so later indices shift:
                    // ["a", "null", "b"] becomes ["a", "b"].
                    when (it) {
                        is JSONArray -> toList(it)
                        is JSONObject -> toMap(it)
                        else -> if (it == "null") null else it
                    }
                }
        }

    /**
     * Transform a JSONObject into a Kotlin Map.
     */
    fun toMap(jsonObject: JSONObject?): Map<String, Any?>? =
        jsonObject?.run {
            // names() is null for an object with no keys, which yields an empty map.
            val names = this.names() ?: JSONArray()
            (0 until names.length())
                .map { names.getString(it) }
                .map {
                    // Keys whose value is null or the string "null" are left out of the map rather
                    // than mapped to null.
                    val next = opt(it)
                    if (next == null || next == "null")
                        null
                    else {
                        mapOf(
                            it to when (next) {
                                is JSONObject -> toMap(next)
                                is JSONArray -> toList(next)
                                else -> next
                            }
                        )
                    }
                }
                .fold(emptyMap<String, Any?>()) { acc, next ->
                    acc.plus(next ?: mapOf())
                }
        }

    /**
     * Transfor a list in a JSON Array.
     */
    fun toJsonArray(list: List<Any?>?): JSONArray? {
        if (list == null) return null

        val jsonArray = JSONArray()

        // Anything not a map, list, number or boolean is stored as its toString(). A null item
        // becomes the string "null", which toList then drops.
        list.forEach { item ->
            when (item) {
                is Map<*, *> -> jsonArray.put(toJsonObject(item as Map<String, Any?>))
                is List<*> -> jsonArray.put(toJsonArray(item))
                is Number, is Boolean -> jsonArray.put(item)
                else -> jsonArray.put(item.toString())
            }
        }

        return jsonArray
    }

    /**
     * Transform into JSONObject from a map.
     */
    fun toJsonObject(map: Map<String, Any?>?): JSONObject? {
        if (map == null) return null

        val json = JSONObject()

        map.keys.forEach() {
            // Keys with null values are left out of the object.
            val value = map[it] ?: return@forEach

            // A value org.json rejects, such as a NaN or infinite number, is skipped and the other
            // keys are still written.
            try {
                when (value) {
                    is Map<*, *> -> try {
                        json.put(it, toJsonObject(value as Map<String, Any?>))
                    } catch (castException: ClassCastException) {
                    }
                    is List<*> -> json.put(it, toJsonArray(value))
                    is Number, is Boolean -> json.put(it, value)
                    else -> json.put(it, value.toString())
                }
            } catch (parsingException: JSONException) {

            }

        }

        return json
    }

    /**
     * Transform an empty or "null" string into null.
     */
    fun String?.emptyToNull() = if (this == null || this == "null" || this.isEmpty()) null else this

    /**
     * Used to recover a optional string from the JSONObject.
     */
    @JvmStatic
    fun optNullableString(jsonObject: JSONObject?, fieldName: String) = jsonObject?.optString(fieldName).emptyToNull()

    /**
     * Used to recover a optional large number from the JSONObject.
     */
    fun optLong(jsonObject: JSONObject, fieldName: String): Long? =
        if (!jsonObject.has(fieldName)) null else jsonObject.optLong(fieldName)

    /**
     * Used to recover a optional integer from the JSONObject.
     */
    fun optInteger(jsonObject: JSONObject, fieldName: String): Int? =
        if (!jsonObject.has(fieldName)) null else jsonObject.optInt(fieldName)

    /**
     * Used to recover a string representing a boolean property.
     */
    fun optBoolean(jsonObject: JSONObject, fieldName: String) =
        jsonObject.has(fieldName) && jsonObject.optBoolean(fieldName, false)

    /**
     * Used to recover an optional two-letter code from the JSONObject.
     */
    fun optTwoLetterCode(jsonObject: JSONObject, fieldName: String): String? {
        // Missing keys and "null" or empty values all count as absent.
        val code = jsonObject.optString(fieldName).emptyToNull()
        // Any other length is rejected, so "abc" gives null here.
        if (code == null || code.length != 2) return null
        return code.toString()
    }

    /**
     * Used to recover an optional three-letter code from the JSONObject.
     */
    @JvmStatic
    fun optThreeLetterCode(jsonObject: JSONObject, fieldName: String): String? {
        val code = jsonObject.optString(fieldName).emptyToNull()
        if (code == null || code.length != 3) return null
        return code.toString()
    }

    /**
     * Extract a nullable Map<String, Any?> from a JSONObject.
     */
    fun optMap(jsonObject: JSONObject, fieldName: String): Map<String, Any?>? {
        // A missing key, or a value that is not an object, gives null.
        val jsonObject = jsonObject.optJSONObject(fieldName)

        return jsonObject?.let {
            return@let toMap(it)
        }
    }
}
