/*
 * Describes one checkout line item for Firebase Analytics. It fixes defaults for brand, category
 * and variant, and converts itself into a Bundle keyed by Firebase item parameters.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

data class AnalyticsCheckoutItem(
    val id: Int,
    val name: String,
    val brand: String = "examplebrand",
    val category: String = "event_ticket",
    val price: Double,
    val quantity: Int,
    val variant: String = "regular",
) {
    /**
     * The Int id is written with putString, so it becomes text; price and quantity keep their
     * numeric types.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putInt(FirebaseAnalytics.Param.QUANTITY, quantity)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
        }
    }

    /**
     * Line total with no rounding, e.g. price 12.5 and quantity 3 give 37.5.
     */
    fun getTotalValue() = price * quantity
}
