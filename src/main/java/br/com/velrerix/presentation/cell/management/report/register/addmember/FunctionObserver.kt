/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate() = function

    /**
     * Equality and hash depend only on the wrapped function, so two wrappers of one function count
     * as the same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
