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
}
