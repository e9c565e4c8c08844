/*
 * Models an operation's outcome as a sealed Result: Success wraps the data, while Error records a
 * failure type, an optional code and an optional Message. Error extends Result<Nothing>, so one
 * instance fits any Result<T>.
 */
package br.com.velrerix.common.model

import br.com.velrerix.models.Message

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    class Error(val type: Type, val code: Int? = null, val messageError: Message? = null) : Result<Nothing>() {

        /**
         * Both derived values read through messageError and its error field, giving null if either
         * is absent.
         */
        val errorMessage: String?
            get() = messageError?.error?.message

        val errorCode: Int?
            get() = messageError?.error?.code

        enum class Type {
            NETWORK, HTTP, GENERIC
        }

        // Two errors match on type, code and error text; the message object itself is not compared
        override fun equals(other: Any?): Boolean {
            return if (other is Error) {
                return ((type == other.type) &&
                        ((code != null) || code == other.code) &&
                        (errorMessage.equals(other.errorMessage)))
            } else {
                // Anything that is not an Error falls back to identity comparison, which fails
                // here.
                super.equals(other)
            }
        }


        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (messageError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(type=$type, code=$code, messageError=$messageError)"
        }
    }
}
