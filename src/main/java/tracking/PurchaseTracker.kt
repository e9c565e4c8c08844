/*
 * Sends one purchase analytics event through ContextEvent. trackPurchase fills in the currency,
 * value, payment type and items, and then send dispatches the event, so each call logs exactly one
 * purchase.
 */
package tracking

import android.content.Context
import android.os.Parcelable
import analytics.AnalyticsCheckoutItem
import app.event.ContextEvent
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a finished ticket purchase (Firebase's purchase event): currency, total value, payment method and items. */
class PurchaseTracker(context: Context) : ContextEvent(context, FirebaseAnalytics.Event.PURCHASE) {
    fun trackPurchase(currency: String, items: List<AnalyticsCheckoutItem>, paymentMethod: String) {
        putString(FirebaseAnalytics.Param.CURRENCY, currency)
        // The value is the sum of each item's getTotalValue. Items of 30.0 and 20.0, for example,
        // give 50.0, and an empty list gives 0.0.
        putDouble(FirebaseAnalytics.Param.VALUE, items.sumOf { it.getTotalValue() })
        putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethod)
        // Each item becomes one bundle, and the bundles go as a Parcelable array, the form the
        // ITEMS parameter takes.
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.map { it.toBundle() }.toTypedArray<Parcelable>())
        send()
    }
}
