/*
 * Wraps a function as a LiveData Observer that passes each change to it. It compares equal to any
 * Observer that is also a FunctionAdapter holding the same function.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a Kotlin function; equality and hash follow the wrapped function.
class ReportCellMeetingRegisterFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function instance are therefore equal, consistent with the
        // hashCode below.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
