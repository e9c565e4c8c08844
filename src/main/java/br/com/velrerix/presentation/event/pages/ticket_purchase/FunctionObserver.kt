/*
 * Adapts a single-argument function into a lifecycle Observer, calling that function with every
 * changed value.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to turn a single function into an [Observer].
 */
class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Only another Observer that is also a FunctionAdapter can be equal, and then only when both
     * wrap the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * The hash is taken from the wrapped function, consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
