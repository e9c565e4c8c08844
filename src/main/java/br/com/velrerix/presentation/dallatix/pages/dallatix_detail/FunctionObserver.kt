/*
 * Adapts a Kotlin function into a LiveData Observer, passing each value to it. Equality and hash
 * follow the wrapped function, so two wrappers of one function match in equals-based lookups.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // An object can match only if it is both an Observer and a FunctionAdapter.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
