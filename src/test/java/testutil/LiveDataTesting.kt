/*
 * Observes the LiveData and idles the main looper in 10 ms steps until a value arrives or the
 * timeout ends, then stops observing.
 */
package testutil

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The first value the LiveData delivers while observed (Room computes it on a background thread). */
fun <T> LiveData<T>.awaitValue(timeoutMillis: Long = 5_000): T {
    // NONE marks "nothing delivered yet", so a delivered null still counts as a value.
    var value: Any? = NONE
    val observer = Observer<T> { value = it }
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + timeoutMillis
        while (value === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    } finally {
        // The observer is removed even when the wait throws.
        removeObserver(observer)
    }
    check(value !== NONE) { "no value within $timeoutMillis ms" }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private val NONE = Any()
