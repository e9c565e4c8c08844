package util.single

import androidx.lifecycle.MutableLiveData
import app.resources.Response2

/**
 * Helpers for LiveData held by view models.
 */
object LiveDataUtils {
    /** Sets a LiveData to its own value, so observers see a change made inside that value. */
    @JvmStatic
    fun <T> refresh(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }

    /** Empties a LiveData (its value becomes null). */
    @JvmStatic
    fun <T> clearValue(liveData: MutableLiveData<T>) {
        liveData.value = null
    }

    /** Keeps a response's data and drops its error, so observers stop showing it. */
    @JvmStatic
    fun <T> clearError(liveData: MutableLiveData<Response2<T>>) {
        val current = liveData.value ?: return
        if (current.error != null) liveData.value = current.copy(error = null)
    }
}
