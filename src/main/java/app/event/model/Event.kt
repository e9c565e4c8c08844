/*
 * Holds one event's data as an immutable value, with its schedule, attractions, images, payment
 * option and currency attached. Only id, resourceUri, name, dateInterval, currency and
 * hasExternalSubscription are non-null, and every other field may be null, so readers must handle
 * absent values.
 */
package app.event.model

import app.date.BirthdayDate
import app.date.DateInterval
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.models.Location
import br.com.velrerix.presentation.base.components.CustomColor
import payment.model.PaymentOption

/**
 * Equality and copy of this data class cover only the constructor fields. availableTicketsCount is
 * recomputed from availableTickets on every read, so "12" gives 12, while null or "12a" both give
 * the fallback.
 */
data class Event(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val image: String?,
    val address: String?,
    val isInPerson: Boolean?,
    val dateInterval: DateInterval,
    val isAvailable: Boolean?,
    val availableTickets: String?,
    val broadcastUrl: String?,
    val isBroadcasting: Boolean?,
    val isPublicUrl: Boolean?,
    val isLive: Boolean?,
    val isSubscriptionActive: Boolean?,
    val limitDate: BirthdayDate?,
    val eventUrl: String?,
    val externalUrl: String?,
    val mainColor: CustomColor?,
    val onBlacklist: Boolean?,
    val slug: String?,
    val urlLive: String?,
    val usedTickets: Int?,
    val description: String?,
    val isExclusiveContent: Boolean?,
    val location: Location?,
    val appImage: String?,
    val subscriptionStatus: String?,
    val eventAttractions: List<EventAttraction>?,
    val eventImages: List<EventImage>?,
    val eventSchedule: List<EventSchedule>?,
    val eventTicketTypeList: List<Any>?,
    val paymentOption: PaymentOption?,
    val eventTicketInfoFieldList: List<Any>?,
    val email: String?,
    val phone: String?,
    val whatsappPhone: String?,
    val facebookUrl: String?,
    val twitterAccountName: String?,
    val twitterUrl: String?,
    val youtubeChannelName: String?,
    val youtubeUrl: String?,
    val smallGroups: List<Any>?,
    val currency: Currency,
    val hasExternalSubscription: Boolean,
    val externalSubscriptionUrl: String?,
) {
    // Falls back to 999 when the value is missing or not a number.
    val availableTicketsCount: Int
        get() = availableTickets?.toIntOrNull() ?: 999
}
