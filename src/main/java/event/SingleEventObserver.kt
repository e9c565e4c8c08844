package event

import androidx.lifecycle.Observer
import util.single.SingleUseValue

/**
 * Observes one-off values ([SingleUseValue]): each is handed to [onEvent] once, so a re-attached
 * observer does not replay it; a value already taken (or null) is skipped.
 */
class SingleEventObserver<T>(private val onEvent: (T) -> Unit) : Observer<SingleUseValue<T>> {
    override fun onChanged(value: SingleUseValue<T>) {
        value.take()?.let(onEvent)
    }
}
