/*
 * Adapts a plain function into a LiveData observer that forwards each value to it. Two wrappers
 * count as equal when they wrap the same function.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // hashCode uses the same delegate, so equal observers also hash alike.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
