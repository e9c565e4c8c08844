package livedata

import androidx.lifecycle.MutableLiveData
import util.single.LiveDataUtils

/** Sets the LiveData to its own value, so observers see a change made inside that value. */
fun <T> MutableLiveData<T>.notifyObserver() = LiveDataUtils.refresh(this)

/** The same as [notifyObserver], under the name other screens call. */
fun <T> MutableLiveData<T>.refresh() = LiveDataUtils.refresh(this)
