/*
 * Sets equal left and right padding, given in dp, while keeping the view's existing top and bottom
 * padding.
 */
@file:JvmName("PaddingKt")

package app.ui.binding

import android.view.View
import app.ui.DensityUtils

fun setHorizontalPaddingDp(view: View, padding: Int) {
    val paddingValue = DensityUtils.dpToPx(view.context, padding)
    view.setPadding(paddingValue, view.paddingTop, paddingValue, view.paddingBottom)
}
