/*
 * Turns an Event into everything the detail screen shows: schedule days, banners, dates, address,
 * map link, ticket types and purchase form fields. Registration status from EventBaseModel drives
 * the alpha and color choices. Info field entities are turned into typed field models by their
 * choice string, which is how the date and phone models in this package get created. Most getters
 * read the entity on each call and hold no state of their own.
 */
package br.com.velrerix.presentation.event.model

import android.net.Uri
import androidx.annotation.ColorRes
import app.resources.BannerUI
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.Location
import br.com.velrerix.presentation.base.components.CustomColor
import app.date.BirthdayDate
import app.date.pad
import app.event.model.Event
import app.event.model.EventTicketInfoField
import app.event.model.EventTicketType
import app.event.model.EventSchedule
import payment.model.PaymentOption
import java.util.Locale

class EventDetailModel(entity: Event, @Transient val navigator: EventTicketInfoListener?) : EventBaseModel(entity) {

    /**
     * Orders dates by epoch millis, earliest first.
     */
    class EventOrderComparator : Comparator<BirthdayDate> {
        override fun compare(e1: BirthdayDate, e2: BirthdayDate): Int {
            return compareValues(e1.toEpochMillis(), e2.toEpochMillis())
        }
    }

    /**
     * Groups schedules by calendar day. For example, three schedules spread over two days give two
     * day models, the shared day holding two items. Returns null when the list is null or empty.
     */
    fun getScheduleDays(): List<EventScheduleDayModel>? {
        return entity.eventSchedule?.let { eventSchedules ->
            if (eventSchedules.isNotEmpty()) {
                // Keeps only the first date seen for each day, found by a linear search.
                val uniqueDays = mutableListOf<BirthdayDate>()

                eventSchedules.forEach { eventSchedule ->
                    if (uniqueDays.find { it.isSameDay(eventSchedule.eventDate) } == null) {
                        uniqueDays.add(eventSchedule.eventDate)
                    }
                }

                if (uniqueDays.size > 1) {
                    uniqueDays.sortWith(EventOrderComparator())
                }

                // This return leaves getScheduleDays itself, not just the let lambda, so the null
                // below is reached only for an empty list.
                return uniqueDays.map { date ->
                    val monthName = date.getMonthName().let {
                        if (it.length > 3) {
                            it.substring(0, 3)
                        } else {
                            it
                        }
                    }

                    val formattedDate = "${date.getDayOfMonth().pad()}/$monthName"
                    val items = mutableListOf<EventSchedule>()

                    // Items keep their order from eventSchedules and are not sorted by time within
                    // the day.
                    eventSchedules.forEach { eventSchedule ->
                        if (date.isSameDay(eventSchedule.eventDate)) {
                            items.add(eventSchedule)
                        }
                    }

                    EventScheduleDayModel(formattedDate, items)
                }
            }

            null
        }
    }

    /**
     * The main image, if it is non-empty, comes first, followed by the gallery images. For
     * example, a main image plus two gallery images gives three banners. Returns null when neither
     * exists.
     */
    fun getBanners(): List<BannerUI>? =
        (entity.image?.takeIf { it.isNotEmpty() }?.let { BannerUI("Element1", entity.image, false, null) })
            .let { bannerUI ->
                val images = entity.eventImages
                if (images != null && images.isNotEmpty()) {
                    val items = images.map { BannerUI("Element1", it.image, false, null) }
                    if (bannerUI != null) items.toMutableList().apply { add(0, bannerUI) } else items
                } else {
                    bannerUI?.let { listOf(it) }
                }
            }

    fun getAlpha() =
        when (inscriptionStatus) {
            EventBaseInscriptionStatus.OPEN -> 1f
            else -> .5f
        }

    /**
     * Both branches return the same resource, so the status does not change this color.
     */
    @ColorRes
    fun getSecondaryColor(): Int =
        when (inscriptionStatus) {
            EventBaseInscriptionStatus.OPEN -> R.color.secondary
            else -> R.color.secondary
        }

    @ColorRes
    fun getStatusColor(): Int =
        when (inscriptionStatus) {
            EventBaseInscriptionStatus.OPEN -> R.color.on_secondary
            else -> R.color.on_secondary_variant
        }

    /**
     * Picks a field model by matching the choice string against the enum titles. Any unmatched
     * choice becomes a plain text field. The casts throw if a list element is not an
     * EventTicketInfoField.
     */
    fun getInfoFields(): List<EventTicketInfoFieldModel>? =
        entity.eventTicketInfoFieldList?.let { eventTicketInfoFields ->
            eventTicketInfoFields.map { it as EventTicketInfoField }.map { eventTicketInfoField ->
                when (eventTicketInfoField.choice) {
                    EventTicketInfoFieldEnumChoiceModel.IMAGE.title, EventTicketInfoFieldEnumChoiceModel.UPLOAD.title -> {
                        EventTicketInfoFieldFileModel(eventTicketInfoField)
                    }

                    EventTicketInfoFieldEnumChoiceModel.CHOICES.title -> {
                        EventTicketInfoFieldChoiceModel(eventTicketInfoField)
                    }

                    EventTicketInfoFieldEnumChoiceModel.DATE.title -> {
                        DateFieldModel(eventTicketInfoField)
                    }

                    EventTicketInfoFieldEnumChoiceModel.PHONE.title -> {
                        PhoneFieldModel(eventTicketInfoField)
                    }

                    else -> {
                        EventTicketInfoTextFieldModel(eventTicketInfoField)
                    }
                }
            }
        }

    /**
     * Each ticket type model receives the event's limitDate, and the cast throws for any element
     * that is not an EventTicketType.
     */
    fun getTicketTypes(): List<EventTicketTypeModel>? =
        entity.eventTicketTypeList?.map { EventTicketTypeModel(it as EventTicketType, entity.limitDate) }

    /**
     * A null isAvailable counts as not available.
     */
    fun getIsAvailable(): Boolean = entity.isAvailable == true

    fun getHasExternalSubscription() = entity.hasExternalSubscription

    fun getIsRegistrationOpen(): Boolean = inscriptionStatus == EventBaseInscriptionStatus.OPEN

    fun getTitle(): String? = entity.name

    fun getName(): String? = entity.name

    fun getNotes(): String = entity.description.orEmpty()

    fun getStartDate(): BirthdayDate = entity.dateInterval.getStartDate()

    fun getEndDate(): BirthdayDate = entity.dateInterval.getEndDate()

    /**
     * A same-day event gets one line. Otherwise the start and end texts are placed on two lines.
     */
    fun getDateDescription(): String =
        if (entity.dateInterval.getStartDate().isSameDay(entity.dateInterval.getEndDate())) {
            getSingleDayText()
        } else {
            "${getStartDateText()}\n${getEndDateText()}"
        }

    fun getEventUrl(): String? = entity.eventUrl

    /**
     * Gives "address, number", or the address alone when there is no number, or "-" when there is
     * no address.
     */
    fun getAddressLine(): String =
        entity.location?.address?.let { address ->
            entity.location?.addressNumber?.let { "$address, $it" } ?: address
        } ?: "-"

    fun getLocationText(): String = "${getAddressLine()}\n${getFullAddress()}"

    /**
     * Builds the address step by step, adding each separator only when the text before it is
     * non-empty. For example, neighborhood "Centro", no city, state "SP" and zip "01000" give
     * "Centro - SP, 01000". When every part is missing the result is "-".
     */
    fun getFullAddress(): String {
        val neighborhood = entity.location?.neighborhood ?: ""
        val withCity = entity.location?.city?.name?.let {
            if (neighborhood.isNotEmpty()) "$neighborhood, $it" else it
        } ?: neighborhood
        val withState = entity.location?.state?.slug?.let {
            if (withCity.isNotEmpty()) "$withCity - $it" else it
        } ?: withCity
        val withZipCode = entity.location?.zipCode?.let {
            if (withState.isNotEmpty()) "$withState, $it" else it
        } ?: withState

        return withZipCode.ifEmpty { "-" }
    }

    /**
     * Same first-letter capitalization as getFormattedDate, using the full weekday pattern.
     */
    fun getStartDateText(): String {
        var formattedDate = entity.dateInterval.getStartDate().format(getDateTimePattern())

        if (formattedDate.isNotEmpty()) {
            val upperCaseDate =
                formattedDate[0].let { if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString() }
            formattedDate = "${upperCaseDate}${formattedDate.substring(1)}"
        }

        return formattedDate
    }

    fun getEndDateText(): String {
        var formattedDate = entity.dateInterval.getEndDate().format(getDateTimePattern())

        if (formattedDate.isNotEmpty()) {
            val upperCaseDate =
                formattedDate[0].let { if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString() }
            formattedDate = "${upperCaseDate}${formattedDate.substring(1)}"
        }

        return formattedDate
    }

    /**
     * Produces one line, the capitalized start date and time followed by the end time, using the
     * range and time patterns.
     */
    fun getSingleDayText(): String {
        var startTimeFormatted = entity.dateInterval.getStartDate().format(getDateRangePattern())

        if (startTimeFormatted.isNotEmpty()) {
            val upperCaseTime =
                startTimeFormatted[0].let { if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString() }
            startTimeFormatted = "${upperCaseTime}${startTimeFormatted.substring(1)}"
        }

        return "$startTimeFormatted ${entity.dateInterval.getEndDate().format(getTimePattern())}"
    }

    /**
     * With a latitude the link centers on the coordinates at zoom 15. Without one it uses 0,0 and
     * relies on the query alone. The query is "number,address" when a number exists, otherwise the
     * address alone.
     */
    fun getMapUri(): String {
        val uriEncodeAddress = Uri.encode("${entity.location?.addressNumber},${entity.location?.address}")
        val uriAlternateAddress = Uri.encode("${entity.location?.address}")

        return if (entity.location?.latitude != null) {
            "geo:${entity.location!!.latitude},${entity.location!!.longitude}?z=15&q=${
                if (entity.location!!.addressNumber == null) uriAlternateAddress else uriEncodeAddress
            }"
        } else {
            if (entity.location?.addressNumber != null) {
                "geo:0,0?q=$uriEncodeAddress"
            } else {
                "geo:0,0?q=$uriAlternateAddress"
            }
        }
    }

    /**
     * Returns null for both a missing and an empty attraction list.
     */
    fun getTicketOptions(): List<TicketOptionModel>? =
        entity.eventAttractions?.let { list ->
            if (list.isNotEmpty()) list.map { TicketOptionModel(it) } else null
        }

    fun getLocation(): Location? = entity.location

    fun getColor(): CustomColor? = entity.mainColor

    fun getPaymentOption(): PaymentOption? = entity.paymentOption

    /**
     * A new presenter is built on every call.
     */
    fun getContactPresenter(): TransactionDetailPresenter {
        return TransactionDetailPresenter(entity, navigator)
    }

    /**
     * The quoted 'H', 'às' and 'das' are printed literally by the formatter.
     */
    fun getDateTimePattern(): String = "EEEE, dd/MMM • HH:mm'H'"

    fun getTimePattern(): String = "'às' HH:mm'h'"

    fun getDateRangePattern(): String = "EEEE, dd/MMM, 'das' HH:mm'h'"
}
