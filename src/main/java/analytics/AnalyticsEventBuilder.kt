/*
 * Collects event parameters in one private Bundle through typed put methods, then sends them under
 * an event name via FirebaseAnalytics.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics

open class AnalyticsEventBuilder {
    /**
     * Bundle keeps one value per key, so putting a repeated key overwrites the earlier value;
     * nothing here clears it between events.
     */
    private val params = Bundle()

    fun logEvent(context: Context, name: String) {
        // Sends whatever has been put so far, so all put calls must come before this.
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    fun putString(key: String, value: String) {
        params.putString(key, value)
    }

    fun putInt(key: String, value: Int) {
        params.putInt(key, value)
    }

    fun putDouble(key: String, value: Double) {
        params.putDouble(key, value)
    }

    fun putParcelableArray(key: String, value: Array<Parcelable>) {
        params.putParcelableArray(key, value)
    }
}
