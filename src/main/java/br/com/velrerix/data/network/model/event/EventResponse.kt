/*
 * Holds one event decoded by Gson from a JSON object. Each property is bound to its JSON key
 * through @SerializedName rather than its Kotlin name, so a property can be renamed without
 * changing decoding, but the annotation string must match the key exactly. Nested objects and
 * arrays (location, payment options, attractions, images, schedule, ticket types, ticket info
 * fields) are decoded into their own response types in the same pass. Start and end dates, the
 * limit date, the colour, URLs and the available ticket count stay as raw strings with no parsing
 * here, while the used ticket count arrives as an Int.
 */
package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.PaymentOptionResponse
import br.com.velrerix.models.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson creates this class without running its Kotlin constructor, so a key missing from the JSON
 * leaves id at 0 and resourceUri, name, startDate or endDate null despite their non-null types.
 * Java serialization of an instance through Serializable also requires every nested type it holds
 * to be Serializable.
 */
data class EventResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("address_full")
    val address: String?,
    @SerializedName("is_presencial")
    val isInPerson: Boolean?,
    @SerializedName("start")
    val startDate: String,
    @SerializedName("end")
    val endDate: String,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("available_tickets")
    val availableTickets: String?,
    @SerializedName("broadcast_url")
    val broadcastUrl: String?,
    @SerializedName("is_broadcasting")
    val isBroadcasting: Boolean?,
    @SerializedName("is_public_url")
    val isPublicUrl: Boolean?,
    @SerializedName("is_live")
    val isLive: Boolean?,
    @SerializedName("is_subscription_active")
    val isSubscriptionActive: Boolean?,
    @SerializedName("limit_date")
    val limitDate: String?,
    @SerializedName("event_url")
    val eventUrl: String?,
    @SerializedName("external_url")
    val externalUrl: String?,
    @SerializedName("main_color")
    val mainColor: String?,
    @SerializedName("on_blacklist")
    val onBlacklist: Boolean?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("url_live")
    val urlLive: String?,
    @SerializedName("used_tickets")
    val usedTickets: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("whatsapp_phone")
    val whatsappPhone: String?,
    @SerializedName("facebook_url")
    val facebookUrl: String?,
    @SerializedName("twitter_account_name")
    val twitterAccountName: String?,
    @SerializedName("twitter_url")
    val twitterUrl: String?,
    @SerializedName("youtube_channel_name")
    val youtubeChannelName: String?,
    @SerializedName("youtube_url")
    val youtubeUrl: String?,
    @SerializedName("app_image")
    val appImage: String?,
    @SerializedName("exclusive_content")
    val isExclusiveContent: Boolean?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("subscription_status")
    val subscriptionStatus: String?,
    @SerializedName("event_attractions")
    val eventAttractions: List<EventAttractionResponse>?,
    @SerializedName("event_images")
    val eventImages: List<EventImageResponse>?,
    @SerializedName("event_schedule")
    val eventSchedule: List<EventScheduleResponse>?,
    @SerializedName("ticket_types")
    val eventTicketTypes: List<EventTicketTypeResponse>?,
    @SerializedName("payment_options")
    val paymentOptions: PaymentOptionResponse?,
    @SerializedName("ticket_info_fields")
    val ticketInfoFields: List<EventTicketInfoFieldResponse>?,
    @SerializedName("small_groups_names")
    val smallGroupsNames: List<String>?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("has_external_subscription")
    val hasExternalSubscription: Boolean?,
    @SerializedName("external_subscription_url")
    val externalSubscriptionUrl: String?
) : Serializable
