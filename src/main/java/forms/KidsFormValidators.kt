package forms

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

// The field validators of the kids and guardian forms: each checks a value against its
// mandatory (or enabled) flag and answers a FormResult.

private val valid = FormResult(true)
private fun error(message: Int) = FormResult(false, message)

/** A name: required when mandatory, letters, spaces and punctuation only. */
class NameValidator {
    fun validate(name: String, isMandatory: Boolean): FormResult = when {
        name.isBlank() -> if (isMandatory) error(R.string.kids_form_error_required) else valid
        name.any { it.isDigit() } -> error(R.string.kids_form_error_name)
        else -> valid
    }
}

/** A nickname: required only when mandatory. */
class NicknameValidator {
    fun validate(nickname: String, isMandatory: Boolean): FormResult =
        if (nickname.isBlank() && isMandatory) error(R.string.kids_form_error_required) else valid
}

/** A birthdate typed as the mask's digits (ddMMyyyy): a real date, not in the future. */
class BirthdateValidator {
    private val format = DateTimeFormatter.ofPattern("ddMMuuuu").withResolverStyle(ResolverStyle.STRICT)

    fun validate(birthdate: String, isMandatory: Boolean): FormResult {
        if (birthdate.isBlank()) return if (isMandatory) error(R.string.kids_form_error_required) else valid
        val date = runCatching { LocalDate.parse(birthdate, format) }.getOrNull()
        return if (date == null || date.isAfter(LocalDate.now())) error(R.string.kids_form_error_birthdate) else valid
    }
}

/** A gender must be chosen when mandatory. */
class GenderValidator {
    fun validate(gender: Gender, isMandatory: Boolean): FormResult =
        if (gender == Gender.NONE && isMandatory) error(R.string.kids_form_error_select) else valid
}

/** A kinship must be chosen when mandatory. */
class KinshipValidator {
    fun validate(kinship: Kinship, isMandatory: Boolean): FormResult =
        if (kinship == Kinship.NONE && isMandatory) error(R.string.kids_form_error_select) else valid
}

/** The description a restriction's switch asks for: required while the switch is on. */
open class RestrictionDescriptionValidator {
    fun validate(description: String, isEnabled: Boolean): FormResult =
        if (isEnabled && description.isBlank()) error(R.string.kids_form_error_required) else valid
}

class FoodRestrictionsValidator : RestrictionDescriptionValidator()

class AllergyRestrictionsValidator : RestrictionDescriptionValidator()

class SpecialNeedsValidator : RestrictionDescriptionValidator()

/** A CPF: eleven digits whose two check digits match (mod 11). */
class CpfValidator {
    fun validate(cpf: String, isMandatory: Boolean): FormResult {
        val digits = cpf.filter { it.isDigit() }
        if (digits.isEmpty()) return if (isMandatory) error(R.string.kids_form_error_required) else valid
        return if (isValidCpf(digits)) valid else error(R.string.kids_form_error_cpf)
    }

    private fun isValidCpf(digits: String): Boolean {
        if (digits.length != 11 || digits.all { it == digits[0] }) return false
        return (9..10).all { length ->
            val sum = (0 until length).sumOf { (digits[it] - '0') * (length + 1 - it) }
            (sum * 10) % 11 % 10 == digits[length] - '0'
        }
    }
}

/** An e-mail address. */
class EmailValidator {
    private val pattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun validate(email: String, isMandatory: Boolean): FormResult = when {
        email.isBlank() -> if (isMandatory) error(R.string.kids_form_error_required) else valid
        !pattern.matches(email.trim()) -> error(R.string.kids_form_error_email)
        else -> valid
    }
}

/** A phone number with area code: 10 or 11 digits. */
class PhoneValidator {
    fun validate(phone: String, isMandatory: Boolean): FormResult {
        val digits = phone.filter { it.isDigit() }
        if (digits.isEmpty()) return if (isMandatory) error(R.string.kids_form_error_required) else valid
        return if (digits.length in 10..11) valid else error(R.string.kids_form_error_phone)
    }
}
