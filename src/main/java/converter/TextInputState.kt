/*
 * Retrofit converter factory for plain-text bodies. It claims only the String type, in both
 * directions.
 */
package converter

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter factory for plain text: String bodies are sent and read as text instead of JSON.
 */
class TextInputState : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) {
            // Strings are sent as UTF-8 plain text, not as a quoted JSON string.
            Converter<String, RequestBody> { it.toRequestBody("text/plain; charset=UTF-8".toMediaType()) }
        } else {
            null
        }
}
