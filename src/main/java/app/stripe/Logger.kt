/*
 * Logging abstraction with two shared implementations: one drops every message, and the other
 * writes to Android's Log under a fixed tag. select picks between them by a verbosity flag, so
 * callers can keep a Logger without checking the flag again.
 */
package app.stripe

import android.util.Log

interface Logger {
    fun debug(msg: String)
    fun info(msg: String)
    fun warn(msg: String)
    fun error(msg: String, e: Throwable? = null)

    companion object {
        val noOp: Logger
            get() = noOpLogger

        private val noOpLogger = object : Logger {
            override fun debug(msg: String) {}
            override fun info(msg: String) {}
            override fun warn(msg: String) {}
            override fun error(msg: String, e: Throwable?) {}
        }

        val android: Logger
            get() = androidLogger

        private val androidLogger = object : Logger {
            override fun debug(msg: String) {
                Log.d("StripeSdk", msg)
            }

            override fun info(msg: String) {
                Log.i("StripeSdk", msg)
            }

            override fun warn(msg: String) {
                Log.w("StripeSdk", msg)
            }

            override fun error(msg: String, e: Throwable?) {
                Log.e("StripeSdk", msg, e)
            }
        }

        // true returns the Android logger and false the no-op one, and both are single shared
        // instances.
        fun select(shouldLogVerbosely: Boolean): Logger {
            return if (shouldLogVerbosely) android else noOp
        }
    }
}
