package util.single

import androidx.lifecycle.MutableLiveData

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
}
