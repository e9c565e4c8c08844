/*
 * Adapts a lambda into a LiveData observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same lambda therefore count as the same observer when it is added or
 * removed.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    final override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
