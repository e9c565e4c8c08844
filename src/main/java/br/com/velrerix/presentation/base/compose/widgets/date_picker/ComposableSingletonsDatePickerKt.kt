/*
 * Holds one shared composable lambda that shows DatePicker with null and an empty onDateSelected.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDatePickerKt {
    val `lambda-1`: @Composable () -> Unit = {
        DatePicker(null, onDateSelected = {})
    }
}
