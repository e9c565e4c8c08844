package br.com.velrerix.presentation.donation.options.info

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer, comparing by the wrapped function.
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashing use this delegate, so two wrappers of the same function count as one
     * observer for LiveData add and remove.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
