/*
 * Wraps reflective access to Throwable's suppression methods and the creation of a Random in open
 * methods that subclasses may override.
 */
package compat

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableCompat {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The safe call skips the invoke entirely when the lookup found no addSuppressed method.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    open fun createRandom(): Random {
        return kotlin.random.FallbackThreadLocalRandom()
    }

    // Throwable's suppression methods, looked up reflectively; null when not present
    object SuppressedMethods {
        @JvmField
        val getSuppressedMethod: Method?

        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods

            // Requires a single Throwable parameter, so an addSuppressed overload with other
            // parameters is not picked.
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed" &&
                        it.parameterTypes.singleOrNull() == Throwable::class.java
            }

            // Matches by name only; the first matching method in the array wins.
            getSuppressedMethod = methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }
}
