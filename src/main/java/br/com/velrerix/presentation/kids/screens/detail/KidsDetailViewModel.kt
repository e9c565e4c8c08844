/*
 * Loads one kid's details by id and publishes the progress as a state flow that moves from Idle to
 * Processing and then to Processed or Error. It also formats ISO date-time strings for display and
 * opens a WhatsApp chat for a phone number.
 */
package br.com.velrerix.presentation.kids.screens.detail

import analytics.DateUtils
import analytics.findActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.resources.ProcessState
import app.ui.ToastUtils

class KidsDetailViewModel(
    private val getKidDetailUseCase: GetKidByIdUseCase,
) : ViewModel() {
    /**
     * Holds Idle until the first getKidDetail call; the screen observes the read-only state.
     */
    private val mutableState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val state = mutableState.asStateFlow()

    /**
     * Each call starts a new collection in viewModelScope, and the id is passed on unchanged, even
     * when it is null.
     */
    fun getKidDetail(id: Int?) {
        viewModelScope.launch {
            getKidDetailUseCase.getKidById(id)
                .onStart {
                    mutableState.emit(ProcessState.Processing())
                }
                .catch { e: Throwable ->
                    mutableState.emit(ProcessState.Error(e.message ?: ""))
                }.collect { result ->
                    mutableState.emit(ProcessState.Processed(result))
                }
        }
    }

    /**
     * Keeps the first ten characters (yyyy-MM-dd) and returns the uppercased three-letter weekday
     * plus the date as dd/MM/yyyy. A null input, a string shorter than ten characters or an
     * unparsable date throws inside the try, so the result is null.
     */
    fun formatDateWithWeekday(isoDateTime: String?): String? {
        return try {
            val datePart = isoDateTime?.substring(0, 10) // Extrai apenas "yyyy-MM-dd"
            val localDate = LocalDate.parse(datePart)
            val dayOfWeek = DateUtils.getDayOfWeekName(localDate)?.substring(0, 3)?.uppercase()

            "$dayOfWeek, ${DateUtils.formatIsoDate("dd/MM/yyyy", datePart)}"
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Characters 11 to 15 are HH:mm in yyyy-MM-ddTHH:mm. Null input gives null, and a string
     * shorter than 16 characters throws.
     */
    fun extractTime(isoDateTime: String?): String? {
        return isoDateTime?.substring(11, 16)
    }

    fun openWhatsApp(
        phone: String,
        context: Context,
    ) {
        val url = "https://api.whatsapp.com/send?phone=${phone}"
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Because the intent is tied to this package, startActivity throws when that app
            // cannot handle the intent, and the catch then shows the toast.
            intent.setPackage("com.whatsapp")
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShortCenteredToast(
                context.findActivity(),
                context.getString(R.string.whatsapp_error_message),
            )
        }
    }
}
