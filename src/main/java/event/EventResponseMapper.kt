/*
 * Builds the domain event from one backend response in a single expression. Between calls the
 * mapper holds nothing but the three injected mappers, and those receive the ticket types, payment
 * options and info fields even when these are null. Attractions, images and schedule entries are
 * rebuilt inline, and each of those lists stays null when the response's list is null. Only the
 * schedule description and the external subscription flag get defaults for missing values.
 */
package event

import app.date.DateInterval
import app.date.DateValue
import app.event.model.Event
import app.event.model.EventAttraction
import app.event.model.EventImage
import app.event.model.EventSchedule
import app.event.model.EventTicketInfoField
import app.event.model.EventTicketType
import app.mapper.Mapper
import app.mapper.NullableListMapping
import app.mapper.NullableMapping
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.data.network.model.payment.PaymentOptionResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.components.CustomColor
import payment.model.PaymentOption

/**
 * Maps an event from the backend: its dates become a [DateInterval], its attractions, images and
 * schedule are copied, its ticket types, payment options and ticket info fields go through the
 * given mappers, and its currency code through [Money.parser].
 */
class EventResponseMapper(
    private val ticketTypeMapper: NullableListMapping<EventTicketTypeResponse, EventTicketType>,
    private val paymentMapper: NullableMapping<PaymentOptionResponse, PaymentOption>,
    private val ticketInfoFieldMapper: NullableListMapping<EventTicketInfoFieldResponse, EventTicketInfoField>,
) : Mapper<EventResponse, Event> {
    /**
     * limitDate and mainColor are wrapped only when present, so a missing value stays null rather
     * than becoming a DateValue or CustomColor around nothing. The currency always goes through
     * Money.parser.toCurrency, so what a missing or unknown code turns into is decided by that
     * parser.
     */
    override fun map(input: EventResponse): Event = Event(
        id = input.id,
        resourceUri = input.resourceUri,
        name = input.name,
        image = input.image,
        address = input.address,
        isInPerson = input.isInPerson,
        dateInterval = DateInterval(input.startDate, input.endDate),
        isAvailable = input.isAvailable,
        availableTickets = input.availableTickets,
        broadcastUrl = input.broadcastUrl,
        isBroadcasting = input.isBroadcasting,
        isPublicUrl = input.isPublicUrl,
        isLive = input.isLive,
        isSubscriptionActive = input.isSubscriptionActive,
        limitDate = input.limitDate?.let { DateValue(it) },
        eventUrl = input.eventUrl,
        externalUrl = input.externalUrl,
        mainColor = input.mainColor?.let { CustomColor(it) },
        onBlacklist = input.onBlacklist,
        slug = input.slug,
        urlLive = input.urlLive,
        usedTickets = input.usedTickets,
        description = input.description,
        isExclusiveContent = input.isExclusiveContent,
        location = input.location,
        appImage = input.appImage,
        subscriptionStatus = input.subscriptionStatus,
        eventAttractions = input.eventAttractions?.map {
            // The arguments are positional, so reordering same-typed parameters of EventAttraction
            // would swap values without a compile error.
            EventAttraction(it.id, it.resourceUri, it.name, it.title, it.description, it.photo, it.url, it.eventUri)
        },
        eventImages = input.eventImages?.map {
            // The event URI comes third here, not last as it does for attractions.
            EventImage(it.id, it.resourceUri, it.eventUri, it.image, it.appImage, it.mainColor, it.thumbnail)
        },
        eventSchedule = input.eventSchedule?.map {
            // Each entry's start date is used twice: as the start of its interval and again alone
            // as a DateValue. A missing description becomes an empty string.
            EventSchedule(it.id, it.resourceUri, it.title, it.description ?: "",
                DateInterval(it.startDate, it.endDate), DateValue(it.startDate), it.eventUri)
        },
        eventTicketTypeList = ticketTypeMapper.map(input.eventTicketTypes),
        paymentOption = paymentMapper.map(input.paymentOptions),
        eventTicketInfoFieldList = ticketInfoFieldMapper.map(input.ticketInfoFields),
        email = input.email,
        phone = input.phone,
        whatsappPhone = input.whatsappPhone,
        facebookUrl = input.facebookUrl,
        twitterAccountName = input.twitterAccountName,
        twitterUrl = input.twitterUrl,
        youtubeChannelName = input.youtubeChannelName,
        youtubeUrl = input.youtubeUrl,
        smallGroups = input.smallGroupsNames?.map { SmallGroup(null, it, null, null) },
        currency = Money.parser.toCurrency(input.currency),
        hasExternalSubscription = input.hasExternalSubscription ?: false,
        externalSubscriptionUrl = input.externalSubscriptionUrl,
    )
}
