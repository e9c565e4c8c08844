package event

import androidx.lifecycle.MutableLiveData

/**
 * Re-publishes a LiveData whose list was changed in place (an item set or removed), so its
 * observers redraw; safe from any thread.
 */
fun <T> notifyUpdated(liveData: MutableLiveData<T>) {
    liveData.postValue(liveData.value)
}

/** Re-publishes a LiveData whose list got a new item, so its observers redraw. */
fun <T> notifyAdded(liveData: MutableLiveData<T>) {
    liveData.postValue(liveData.value)
}
