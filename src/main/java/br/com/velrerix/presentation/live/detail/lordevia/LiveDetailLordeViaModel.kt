/*
 * Holds the inputs of the LordeVia form as MutableLiveData that callers can write, fills them from
 * a stored user, and turns them into a LordeViaForm or into per-field error messages. Either
 * fillFromUser or reset sets the inputs, and birthdayFormatted derives a localized date string
 * from the birthday's epoch millis. validate reads the current values plus the cellphone data
 * passed in by the caller, and collects one string resource per failing field in an EnumMap. It
 * then either returns Processed with the built form or publishes the map to fieldErrors and
 * returns Error.
 */
package br.com.velrerix.presentation.live.detail.lordevia

import analytics.DocumentValidator
import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import lordevia.LordeVia as LordeViaForm
import br.com.velrerix.comuvidaplena.R
import app.date.DateValue
import app.resources.ProcessState
import app.validation2.MandatoryValidator
import br.com.velrerix.domain.model.fields.MandatoryFieldThrowable
import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable
import br.com.velrerix.models.BasicUserPerson
import email.validation.EmailField
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap
import org.apache.commons.lang.time.DateUtils
import fullname.FullNameField

class LiveDetailLordeViaModel(private val context: Context) {
  /**
   * These are the keys of the error and warning maps, and EnumMap keeps its entries in this
   * declaration order.
   */
  enum class FieldType { NAME, CELLPHONE, EMAIL, BIRTHDAY }

  private val _fullName = MutableLiveData("")

  private val _birthday = MutableLiveData<Long?>(null)
  /**
   * Like any map LiveData, this value follows _birthday only while it has an active observer.
   * validate reads it to decide whether the birthday is missing.
   */
  private val _birthdayFormatted =
    _birthday.map { timestamp ->
      if (timestamp == null) {
        ""
      } else {
        // The calendar date is taken in UTC, since the Sao Paulo step keeps the same instant, and
        // is then placed at local midnight so the device-zone formatter shows that same date. For
        // example, 86_400_000 gives the UTC date 1970-01-02, which is shown as that day in every
        // zone.
        val birthdayDate: Date =
          Date.from(
            Instant.ofEpochMilli(
              timestamp,
            )
              .atZone(ZoneId.of("America/Sao_Paulo"))
              .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
              .toLocalDate()
              .atStartOfDay(ZoneId.systemDefault())
              .toInstant(),
          )

        // Uses the device locale's short date pattern.
        DateFormat.getDateFormat(context).format(birthdayDate)
      }
    }

  private val _email = MutableLiveData("")
  private val _cellphone = MutableLiveData("")
  private val _internationalCellphone = MutableLiveData("")

  val fullName: MutableLiveData<String>
    get() = _fullName

  val birthday: MutableLiveData<Long?>
    get() = _birthday

  val birthdayFormatted: LiveData<String>
    get() = _birthdayFormatted

  val email: MutableLiveData<String>
    get() = _email

  val cellphone: MutableLiveData<String>
    get() = _cellphone

  val internationalCellphone: MutableLiveData<String>
    get() = _internationalCellphone

  /**
   * Maps each failing field to the string resource id of its message; validate replaces the whole
   * map.
   */
  private val _fieldErrors = MutableLiveData<EnumMap<FieldType, Int>>()
  val fieldErrors: MutableLiveData<EnumMap<FieldType, Int>>
    get() = _fieldErrors

  private val _fieldWarnings = MutableLiveData<EnumMap<FieldType, Int>>()
  val fieldWarnings: MutableLiveData<EnumMap<FieldType, Int>>
    get() = _fieldWarnings

  /**
   * Assigns fresh empty maps rather than mutating the current ones, so observers receive a new
   * value.
   */
  fun clearErrors() {
    _fieldErrors.value = EnumMap(FieldType::class.java)
    _fieldWarnings.value = EnumMap(FieldType::class.java)
  }

  fun reset() {
    _fullName.value = ""
    // This sets null, so birthdayFormatted is blank and the mandatory-birthday check fires after a
    // reset.
    _birthday.value = null
    _email.value = ""
    _cellphone.value = ""
    _internationalCellphone.value = ""
  }

  fun fillFromUser(basicUserPerson: BasicUserPerson) {
    _fullName.value = basicUserPerson.fullName
    // A null user or email stores null here, and validate treats a null value as an empty string.
    _email.value = basicUserPerson.user?.email
    try {
      // Patterns are tried in order against the whole string in the default time zone. A value
      // like "1990-05-20" becomes local midnight of that day, while a value with a time part fails
      // the first pattern and matches the second.
      val date =
        DateUtils.parseDate(
          basicUserPerson.birthday,
          arrayOf(
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss",
          ),
        )
      _birthday.value = date.time
    } catch (e: Exception) {
      // birthday stays unset when it can't be parsed
    }

    // A number containing a plus sign goes only to internationalCellphone. Any other value, null
    // included, goes to cellphone.
    if (basicUserPerson.mobilePhone != null && basicUserPerson.mobilePhone!!.contains("+")) {
      _internationalCellphone.value = basicUserPerson.mobilePhone
    } else {
      _cellphone.value = basicUserPerson.mobilePhone
    }
  }

  /**
   * Each field is checked independently, so a single call reports every failing field. The
   * cellphone and its validity come from the caller, not from this model's cellphone LiveData.
   */
  fun validate(
    cellphone: String,
    selectedCountryCodeWithPlus: String,
    isCellphoneValid: Boolean,
    transmissionResourceUri: String,
    hasWhatsapp: Boolean,
  ): ProcessState {
    val enumMap = EnumMap<FieldType, Int>(FieldType::class.java)
    val fullName: String = _fullName.value ?: ""
    val fullNameField = FullNameField(fullName, MandatoryValidator())

    val email = _email.value ?: ""
    val emailField = EmailField(email, MandatoryValidator())
    val birthdayFormatted = _birthdayFormatted.value ?: ""
    // A missing birthday becomes 0, the epoch. The blank birthdayFormatted check below reports
    // that case as mandatory before the past-date message is considered.
    val birthdayAsLong = _birthday.value ?: 0L
    val today = DateValue()
    // Millis are truncated to whole seconds and read as UTC wall time. For example, 86_401_500 ms
    // becomes 1970-01-02T00:00:01.
    val birthdayAsDateTime =
      LocalDateTime.ofEpochSecond(
        birthdayAsLong / 1000,
        0,
        ZoneOffset.UTC,
      )
    val birthdayDate = DateValue(birthdayAsDateTime)

    var fullNameValue: String? = null
    try {
      // validValue throws for a missing or malformed name. fullNameValue stays null in either
      // case, and the NAME entry prevents the form from being built.
      fullNameValue = fullNameField.validValue
    } catch (throwable: MandatoryFieldThrowable) {
      enumMap[FieldType.NAME] =
        R.string.live_detail_accept_jesus_msg_mandatory_field
    } catch (throwable: InvalidFullNameThrowable) {
      enumMap[FieldType.NAME] =
        R.string.live_detail_accept_jesus_msg_name_invalid
    }

    if (email.isBlank()) {
      enumMap[FieldType.EMAIL] = R.string.live_detail_accept_jesus_msg_mandatory_field
    } else if (!DocumentValidator.isValidEmail(email)) {
      enumMap[FieldType.EMAIL] = R.string.live_detail_accept_jesus_msg_email_invalid
    }

    // The number must be longer than the selected prefix, so a field holding only the prefix, such
    // as "+1" with prefix "+1", counts as missing. Only a longer number reaches the caller's
    // validity flag.
    if (cellphone.isNotBlank() && cellphone.length > selectedCountryCodeWithPlus.length) {
      if (!isCellphoneValid) {
        enumMap[FieldType.CELLPHONE] =
          R.string.live_detail_accept_jesus_msg_cellphone_invalid
      }
    } else {
      enumMap[FieldType.CELLPHONE] =
        R.string.live_detail_accept_jesus_msg_mandatory_field
    }

    if (birthdayFormatted.isBlank()) {
      enumMap[FieldType.BIRTHDAY] =
        R.string.live_detail_accept_jesus_msg_mandatory_field
    } else {
      if (!birthdayDate.isBefore(today)) {
        enumMap[FieldType.BIRTHDAY] =
          R.string.live_detail_accept_jesus_msg_birthday_not_a_past_date
      }
    }

    if (fullNameValue !is String) {
      ProcessState.Error("")
    }

    // An empty map means every check passed, so fullNameValue was assigned by validValue and the
    // cast holds.
    if (enumMap.isEmpty()) {
      return ProcessState.Processed(
        LordeViaForm(
          fullNameValue as String,
          birthdayDate,
          cellphone,
          hasWhatsapp,
          email,
          transmissionResourceUri,
        ),
      )
    } else {
      // Only failures are published, so after a successful validation fieldErrors keeps its
      // previous value until clearErrors runs.
      _fieldErrors.value = enumMap

      return ProcessState.Error("")
    }
  }
}
