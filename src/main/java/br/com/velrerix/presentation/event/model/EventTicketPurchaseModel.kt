/*
 * Lets a ticket-purchase row prefill its attendee question fields from the stored user profile and
 * check them before checkout. fillUserData walks the fields and matches each one by its concrete
 * field class and by the question's origin string. It writes the matching profile value and then
 * clears canFillUserDataLiveData. hasUserDataFields reads that same LiveData, so once a fill has
 * run it reports false, and a prefill offer that relies on it stops showing. areFieldsValid and
 * getOrderDescription do not depend on that state.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import analytics.PreferencesWrapper
import app.analytics.checkout.UseMyInformationEvent
import app.date.BirthdayDate
import app.event.model.EventTicketType
import br.com.velrerix.comuvidaplena.R
import java.util.Locale
import org.apache.commons.lang.time.DateFormatUtils
import org.apache.commons.lang.time.DateUtils

class EventTicketPurchaseModel(
    entity: EventTicketType,
    birthday: BirthdayDate?,
    val index: Int,
    val useMyInformation: UseMyInformationEvent,
    val fields: List<EventTicketInfoFieldModel>?,
    val canFillUserDataLiveData: MutableLiveData<Boolean>
) : EventTicketTypeModel(entity, birthday) {

    var quantity = 0
    var totalTickets = 0

    /**
     * This runs even when no user is stored or fields is null: tracking still fires and the
     * LiveData is still set to false at the end. Origins are compared with the lowercased enum
     * name, so USER_EMAIL becomes "user_email".
     */
    fun fillUserData() {
        val user = PreferencesWrapper.instance.user
        useMyInformation.trackIndex(index + 1)

        if (user != null && fields != null) {
            for (fieldModel in fields) {
                if (fieldModel is EventTicketInfoTextFieldModel) {
                    when (fieldModel.getFieldType()) {
                        EventTicketInfoFieldEnumChoiceModel.NAME -> {
                            if (fieldModel.entity.question?.origin == QuestionOrigin.USER_NAME.name.lowercase(Locale.getDefault())) {
                                fieldModel.getTextField().set(user.fullName)
                            }
                        }

                        EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                            if (fieldModel.entity.question?.origin == QuestionOrigin.USER_EMAIL.name.lowercase(Locale.getDefault())) {
                                fieldModel.getTextField().set(user.user?.email)
                            }
                        }

                        EventTicketInfoFieldEnumChoiceModel.CPF -> {
                            if (fieldModel.entity.question?.origin == QuestionOrigin.USER_CPF.name.lowercase(Locale.getDefault())) {
                                fieldModel.getTextField().set(user.cpf)
                            }
                        }

                        EventTicketInfoFieldEnumChoiceModel.RG -> {
                        }

                        else -> {
                            // Address and church origins are plain string literals and are not
                            // part of QuestionOrigin, so hasUserDataFields does not count fields
                            // that have only these origins.
                            if (fieldModel.entity.question?.origin == "user_address") {
                                val location = user.location
                                if (location != null) {
                                    fieldModel.getTextField().set(user.location?.fullAddress)
                                }
                            } else if (fieldModel.entity.question?.origin == "user_church") {
                                val welleLix = user.welleLix
                                if (welleLix != null) {
                                    fieldModel.getTextField().set(user.welleLix?.name)
                                }
                            }
                        }
                    }
                } else if (fieldModel is EventTicketInfoFieldChoiceModel) {
                    if (fieldModel.entity.question?.origin == QuestionOrigin.USER_GENDER.name.lowercase(Locale.getDefault())) {
                        // Choice 0 is picked for a missing, blank or "male" gender, and any other
                        // value picks choice 1.
                        if (user.gender.isNullOrBlank() || user.gender == "male") {
                            fieldModel.onChoiceSelected(0)
                        } else {
                            fieldModel.onChoiceSelected(1)
                        }
                    }
                } else if (fieldModel is DateFieldModel) {
                    if (fieldModel.entity.question?.origin == QuestionOrigin.USER_BIRTH_DATE.name.lowercase(
                            Locale.getDefault()
                        ) && user.birthday != null
                    ) {
                        // This accepts a plain date or a date-time, so "1990-05-20" is shown as
                        // "20/05/1990". A value that matches neither pattern makes
                        // DateUtils.parseDate throw ParseException, which leaves the method before
                        // the LiveData is cleared.
                        val date =
                            DateUtils.parseDate(
                                user.birthday,
                                arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")
                            )
                        fieldModel.valueField.set(DateFormatUtils.format(date, "dd/MM/yyyy"))
                    }
                } else if (fieldModel is PhoneFieldModel) {
                    if (fieldModel.entity.question?.origin == QuestionOrigin.USER_PHONE.name.lowercase(
                            Locale.getDefault()
                        )
                    ) {
                        // Mobile phone is preferred over phone, and when both are null this field
                        // is skipped and the loop moves on to the next one.
                        val phone: String = user.mobilePhone ?: user.phone ?: continue
                        fieldModel.setPhone(phone)
                    }
                }
            }
        }
        canFillUserDataLiveData.value = false
    }

    /**
     * quantity and totalTickets are passed in that order as format arguments, so both must be set
     * before this is called or the text shows zeros.
     */
    fun getOrderDescription(context: Context): String {
        return context.applicationContext.resources.getString(
            R.string.event_ticket_purchase_item_order, quantity, totalTickets
        )
    }

    /**
     * The loop does not stop at the first failure, so validate runs on every field. A null field
     * list counts as valid.
     */
    fun areFieldsValid(): Boolean {
        if (fields == null)
            return true

        var valid = true
        for (field in fields) {
            if (!field.validate()) {
                valid = false
            }
        }
        return valid
    }

    /**
     * This needs at least one field whose origin matches a QuestionOrigin name and a LiveData that
     * holds true. A null LiveData value gives false, and so does any value after fillUserData has
     * run.
     */
    fun hasUserDataFields(): Boolean {
        val origins =
            QuestionOrigin.entries.toTypedArray().map { it.name.lowercase(Locale.getDefault()) }

        return fields != null && fields.any { origins.contains(it.entity.question?.origin) } && canFillUserDataLiveData.value == true
    }

    enum class QuestionOrigin {
        USER_NAME,
        USER_EMAIL,
        USER_CPF,
        USER_RG,
        USER_GENDER,
        USER_BIRTH_DATE,
        USER_PHONE
    }
}
