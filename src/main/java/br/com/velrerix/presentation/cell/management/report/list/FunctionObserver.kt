/*
 * Adapts a (T) -> Unit function into a lifecycle Observer whose equals and hashCode come from the
 * wrapped function, so two wrappers of the same function are equal.
 */
package br.com.velrerix.presentation.cell.management.report.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
