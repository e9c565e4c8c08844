/*
 * Shows a date as dd/MM/yyyy text that opens a DatePickerDialog when tapped. The dialog starts on
 * the given date, or on today when the date is null, and the picked day goes to onDateSelected as
 * epoch milliseconds.
 */
package br.com.velrerix.presentation.base.compose.widgets.date_picker

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date as dd/MM/yyyy; a tap opens the calendar and hands the picked day (epoch millis) on.
 */
@Composable
fun DatePicker(date: Long?, onDateSelected: (Long) -> Unit) {
    val context = LocalContext.current
    val calendar = Calendar.getInstance().apply { date?.let { timeInMillis = it } }
    Text(
        text = date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) }.orEmpty(),
        modifier = Modifier.clickable {
            // The result keeps the current time of day, because only year, month and day are set
            // on a fresh Calendar.
            DatePickerDialog(context, { _, year, month, day ->
                onDateSelected(Calendar.getInstance().apply { set(year, month, day) }.timeInMillis)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        },
    )
}
