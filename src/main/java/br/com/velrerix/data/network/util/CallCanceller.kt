package br.com.velrerix.data.network.util

import retrofit2.Call

/** Cancels the screen's pending requests when it goes away; null or finished calls are skipped. */
object CallCanceller {

    @JvmStatic
    fun cancelCalls(vararg calls: Call<*>?) {
        for (call in calls) {
            if (call != null && !call.isCanceled) call.cancel()
        }
    }
}
