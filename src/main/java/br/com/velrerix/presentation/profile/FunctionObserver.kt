/*
 * Wraps a plain function as a LiveData Observer that forwards each change to it. Equality and
 * hashing use the wrapped function, so two wrappers of the same function count as the same
 * observer.
 */
package br.com.velrerix.presentation.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
