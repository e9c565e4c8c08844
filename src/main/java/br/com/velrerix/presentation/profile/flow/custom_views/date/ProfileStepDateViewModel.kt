/*
 * Holds a date step's value as nullable epoch millis, seeded from the step's "yyyy-MM-dd" value at
 * construction and otherwise set by the view's picker. The value is mapped to a "dd/MM/yyyy"
 * display string and checked against the current time according to the step type. It is turned
 * into FinishedStepResults: the primary result has no arguments and targets deepLinkJump, falling
 * back to deepLinkAction, while the secondary result maps the step name to an ISO date.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import analytics.DateUtils
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepBaseViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import steps.FinishedStepResult

class ProfileStepDateViewModel(
    profileStep: ProfileStep,
) : ProfileStepBaseViewModel(profileStep) {

    override fun getPrimaryValue() = FinishedStepResult(
            profileStep,
            args = null,
            stepId = profileStep.deepLinkJump ?: profileStep.deepLinkAction
        )

    override fun getSecondaryValue() = FinishedStepResult(
            step = profileStep,
            args = hashMapOf(profileStep.name to toIsoDateString()),
            stepId = profileStep.deepLinkAction
        )

    /**
     * A null value is invalid. Otherwise the millis pass through Instant unchanged and are
     * compared with the current time, so a "previous_date" step with a past value is valid.
     */
    override fun isValid(): Boolean = birthdayInMillis.value?.let { Instant.ofEpochMilli(it) }?.toEpochMilli()
            ?.let { isDateValid(Date(it)) } ?: false

    val birthdayInMillis: MutableLiveData<Long?> = MutableLiveData(null)

    /**
     * Converting to UTC discards the São Paulo zone, so the UTC calendar day is shown. For
     * example, 01:00 UTC, which is still the previous evening in São Paulo, shows the UTC day.
     * Null maps to an empty string.
     */
    val birthday: LiveData<String> = birthdayInMillis.map { milli ->
        milli?.let {
            val dateAtDayStart = Date.from(
                Instant.ofEpochMilli(milli)
                    .atZone(ZoneId.of("America/Sao_Paulo"))
                    .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )
            DateUtils.getString(dateAtDayStart, "dd/MM/yyyy")
        } ?: ""
    }

    init {
        setBirthdayFromStep(profileStep)
    }

    /**
     * A null value falls back to epoch 0 instead of failing. The date is taken in UTC, as in the
     * display mapping.
     */
    private fun toIsoDateString() = Instant.ofEpochMilli(birthdayInMillis.value ?: 0)
        .atZone(ZoneId.of("America/Sao_Paulo"))
        .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
        .toLocalDate().toString()

    private fun isDateValid(date: Date) = when (profileStep.type) {
        "previous_date" -> date.before(Date())
        "future_date" -> date.after(Date())
        else -> true
    }

    /**
     * Only String values are parsed. Any other type leaves the value null, so isValid returns
     * false until a date is picked.
     */
    private fun setBirthdayFromStep(step: ProfileStep) {
        (step.value as? String)?.let {
            birthdayInMillis.value = DateUtils.parseDateTime(
                it,
                "yyyy-MM-dd"
            ).timeInMillis
        }
    }
}
