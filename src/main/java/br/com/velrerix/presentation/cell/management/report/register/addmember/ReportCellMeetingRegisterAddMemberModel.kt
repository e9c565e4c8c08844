/*
 * Holds the add-member form state: bound text fields, a birthday as epoch millis with a formatted
 * view, phone flags and an optional photo. validate() reads this state, collects one
 * string-resource id per failing field, sets that map on errors and returns true only when it is
 * empty.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.content.Context
import android.text.format.DateFormat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import analytics.DocumentValidator
import br.com.velrerix.comuvidaplena.R
import app.date.DateValue
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap

class ReportCellMeetingRegisterAddMemberModel(
    private val context: Context,
    val status: ReportCellMeetingRegisterMemberStatus?
) {
    enum class FieldType {
        NAME,
        EMAIL,
        CELLPHONE,
        BIRTHDAY
    }

    /**
     * Maps each failing field to a string resource id; a field appears at most once.
     */
    private val _errors: MutableLiveData<Map<FieldType, Int>> = MutableLiveData()
    val errors: LiveData<Map<FieldType, Int>>
        get() = _errors

    val name = ObservableField("")
    val email = ObservableField("")
    val cellphone = ObservableField("")
    /**
     * Set apart from international through setValidInternational; isForeignPhoneValid needs both
     * flags true.
     */
    private var validInternational = false
    private var international = false
    val birthdayMillis: MutableLiveData<Long?> = MutableLiveData(null)
    /**
     * Gives empty text when no birthday is picked; as a mapped LiveData its value only updates
     * while it has an active observer, and validate reads that value.
     */
    val birthdayText = birthdayMillis.map {
        when (it) {
            null -> ""
            else -> {
                // Formats the local start of the instant's UTC calendar day
                val date = Date.from(
                    Instant.ofEpochMilli(it)
                        .atZone(ZoneId.of("America/Sao_Paulo"))
                        .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                )
                DateFormat.getDateFormat(context).format(date)
            }
        }
    }
    var photo: String? = null
        private set

    /**
     * Set together with the cellphone; validate only compares its length with the cellphone's
     * length.
     */
    private var countryCode: String = ""

    fun isForeignPhoneValid() = international && validInternational

    fun setCellphone(value: String, international: Boolean, countryCode: String) {
        this.cellphone.set(value)
        this.countryCode = countryCode
        this.international = international
    }

    fun setValidInternational(validInternational: Boolean) {
        this.validInternational = validInternational
    }

    fun validate(): Boolean {
        val errors = EnumMap<FieldType, Int>(FieldType::class.java)

        val name = name.get() ?: ""
        val email = email.get() ?: ""
        val cellphone = cellphone.get() ?: ""
        val birthday = birthdayText.value ?: ""
        // A missing birthday falls back to 0, that is 1970-01-01, which does no harm because the
        // birthday check also needs non-blank text.
        val millis = birthdayMillis.value ?: 0L
        val currentDate = DateValue()
        // Whole seconds are read as UTC, so 1500 ms becomes 1970-01-01T00:00:01.
        val localDateTime = LocalDateTime.ofEpochSecond(millis / 1000, 0, ZoneOffset.UTC)
        val birthdayDateValue = DateValue(localDateTime)

        // A blank name gets only the mandatory-field message; the full-name rule runs only on
        // non-blank names.
        when {
            name.isBlank() -> {
                errors[FieldType.NAME] = R.string.live_detail_accept_jesus_msg_mandatory_field
            }
            !DocumentValidator.isValidFullName(name) -> {
                errors[FieldType.NAME] = R.string.live_detail_accept_jesus_msg_name_invalid
            }
        }

        // Flags the birthday unless it lies before the current DateValue.
        if (birthday.isNotBlank() && !birthdayDateValue.isBefore(currentDate)) {
            errors[FieldType.BIRTHDAY] =
                R.string.live_detail_accept_jesus_msg_birthday_not_a_past_date
        }

        // Email is optional; only a non-empty value is checked.
        if (email.isNotBlank() && !DocumentValidator.isValidEmail(email)) {
            errors[FieldType.EMAIL] = R.string.report_cell_meeting_register_add_member_email_invalid
        }

        if (cellphone.isNotBlank() &&
            cellphone.length > countryCode.length &&
            !isInternational()
        ) {
            errors[FieldType.CELLPHONE] =
                R.string.report_cell_meeting_register_add_member_cellphone_invalid
        }

        // Set every time, even when empty, so observers see earlier errors cleared.
        _errors.value = errors
        return errors.isEmpty()
    }

    fun isInternational() = international

    /**
     * Stores a JPEG data URI; the base64 payload itself is not checked.
     */
    fun setPhotoBase64(base64: String) {
        this.photo = "data:image/jpeg;base64,$base64"
    }
}
