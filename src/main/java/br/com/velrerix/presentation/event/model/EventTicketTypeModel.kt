/*
 * Turns a ticket type and an optional limit date into what a ticket picker shows.
 * getDateAvailability compares the current clock with the ticket's date interval, or with the
 * limit date when there is no interval. buildAvailability combines that state with the available
 * amount into an EventTicketTypeAvailability that holds a description and a sold-out flag. The
 * color and alpha helpers each call buildAvailability again, so every call rereads the clock and
 * the string resources. buildDateDescription gives the date-based text for the same states.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import app.date.BirthdayDate
import app.event.model.EventTicketType
import br.com.velrerix.comuvidaplena.R
import androidx.core.content.ContextCompat
import java.util.Date

open class EventTicketTypeModel(
    val entity: EventTicketType, val limitDate: BirthdayDate?
) {

    /**
     * Build which is the availability of this ticket and the description.
     */
    fun buildAvailability(context: Context): EventTicketTypeAvailability {
        // A null amount means no limit and yields the unlimited text with soldOut false. Zero
        // marks soldOut true in every date state, with empty text for UNKNOWN. Any positive
        // amount, such as 5, goes into the text and leaves soldOut false, so availability then
        // depends only on the date state.
        val dateAvailability = getDateAvailability()
        val amount = availableAmount

        return when {
            amount == null -> {
                val openDateDescription =
                    context.applicationContext.resources.getString(R.string.event_ticket_purchase_select_item_description_unlimited)
                EventTicketTypeAvailability(dateAvailability, openDateDescription)
            }

            amount == 0 -> {
                //has not available tickets
                val description =
                    context.applicationContext.resources.getString(R.string.event_ticket_purchase_select_item_description_sold_out)

                when (dateAvailability) {
                    EventTicketTypeDateAvailability.BEFORE_START_DATE -> EventTicketTypeAvailability(
                        dateAvailability, description, true
                    )

                    EventTicketTypeDateAvailability.AFTER_END_DATE -> EventTicketTypeAvailability(
                        dateAvailability, description, true
                    )

                    EventTicketTypeDateAvailability.BETWEEN_START_END -> EventTicketTypeAvailability(
                        dateAvailability, description, true
                    )

                    EventTicketTypeDateAvailability.UNKNOWN -> EventTicketTypeAvailability(
                        dateAvailability, "", true
                    )

                    EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> EventTicketTypeAvailability(
                        dateAvailability, description, true
                    )

                    EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> EventTicketTypeAvailability(
                        dateAvailability, description, true
                    )
                }

            }

            else -> {
                val soldOutDescription =
                    context.applicationContext.resources.getString(R.string.event_ticket_purchase_select_item_description_alt, amount)
                EventTicketTypeAvailability(dateAvailability, soldOutDescription)
            }
        }
    }

    /**
     * Available rows use the surface text colors and unavailable rows use the background ones.
     * Each call builds the availability anew.
     */
    fun getTextColor(context: Context): Int {
        return if (buildAvailability(context).isAvailable()) {
            ContextCompat.getColor(context, R.color.on_surface)
        } else {
            ContextCompat.getColor(context, R.color.on_background)
        }
    }

    fun getDescriptionColor(context: Context): Int {
        return if (buildAvailability(context).isAvailable()) {
            ContextCompat.getColor(context, R.color.on_surface_variant)
        } else {
            ContextCompat.getColor(context, R.color.on_background_secondary)
        }
    }

    fun getBackgroundColor(context: Context): Int {
        return if (buildAvailability(context).isAvailable()) {
            ContextCompat.getColor(context, R.color.surface)
        } else {
            ContextCompat.getColor(context, R.color.surface)
        }
    }

    /**
     * Unavailable rows are drawn at half opacity.
     */
    fun getAlpha(context: Context): Float {
        return if (buildAvailability(context).isAvailable()) {
            1.0F
        } else {
            0.5F
        }
    }

    /**
     * Every branch sets soldOut to true, so isAvailable on the result is false whatever the state,
     * and only dateAvailability and text differ. The start text uses the interval start, while the
     * closed and until texts use the interval end or the limit date. UNKNOWN gets empty text.
     */
    fun buildDateDescription(context: Context): EventTicketTypeAvailability {
        val res = context.applicationContext.resources
        val dateAvailability = getDateAvailability()
        return when (dateAvailability) {
            // The interval states come only from a non-null dateInterval and the limit states only
            // from a non-null limitDate, and the formatted dates below rely on this.
            EventTicketTypeDateAvailability.BEFORE_START_DATE -> {
                val startText = res.getString(
                    R.string.event_ticket_purchase_select_item_description_start,
                    entity.dateInterval?.getStartDate()?.format("dd/MM/yyy 'às' HH:mm'h'")
                )
                EventTicketTypeAvailability(
                    dateAvailability = dateAvailability, text = startText, soldOut = true
                )
            }

            EventTicketTypeDateAvailability.AFTER_END_DATE -> {
                val startText = res.getString(
                    R.string.event_ticket_purchase_select_item_description_closed,
                    entity.dateInterval?.getEndDate()?.format("dd/MM/yyy 'às' HH:mm'h'")
                )
                EventTicketTypeAvailability(
                    dateAvailability = dateAvailability, text = startText, soldOut = true
                )
            }

            EventTicketTypeDateAvailability.BETWEEN_START_END -> {
                val startText = res.getString(
                    R.string.event_ticket_purchase_select_item_description_subscriptions_until,
                    entity.dateInterval?.getEndDate()?.format("dd/MM/yyy 'às' HH:mm'h'")
                )
                EventTicketTypeAvailability(
                    dateAvailability = dateAvailability, text = startText, soldOut = true
                )
            }

            EventTicketTypeDateAvailability.UNKNOWN -> {
                EventTicketTypeAvailability(
                    dateAvailability = dateAvailability, text = "", soldOut = true
                )
            }

            EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> {
                val startText = res.getString(
                    R.string.event_ticket_purchase_select_item_description_subscriptions_until,
                    limitDate?.format("dd/MM/yyy 'às' HH:mm'h'")
                )
                EventTicketTypeAvailability(
                    dateAvailability = dateAvailability, text = startText, soldOut = true
                )
            }

            EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> {
                val startText = res.getString(
                    R.string.event_ticket_purchase_select_item_description_closed,
                    limitDate?.format("dd/MM/yyy 'às' HH:mm'h'")
                )
                EventTicketTypeAvailability(
                    dateAvailability = dateAvailability, text = startText, soldOut = true
                )
            }
        }
    }

    /**
     * Get which date availability this ticket has.
     *
     * @return a [EventTicketTypeDateAvailability].
     */
    fun getDateAvailability(): EventTicketTypeDateAvailability {
        // The date interval takes priority over the limit date. Both interval bounds are
        // inclusive: with a start of 10:00 and an end of 12:00, a clock at exactly 12:00 still
        // gives BETWEEN_START_END. The limit check is strict, so a clock equal to the limit gives
        // AFTER_LIMIT_DATE.
        val date = Date()
        val dateInterval = entity.dateInterval
        return when {
            dateInterval != null -> when {
                date.time < dateInterval.getStartDate().toEpochMillis() -> EventTicketTypeDateAvailability.BEFORE_START_DATE
                date.time > dateInterval.getEndDate().toEpochMillis() -> EventTicketTypeDateAvailability.AFTER_END_DATE
                else -> EventTicketTypeDateAvailability.BETWEEN_START_END
            }

            limitDate != null -> {
                if (date.before(Date(limitDate.toEpochMillis()))) {
                    EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE
                } else {
                    EventTicketTypeDateAvailability.AFTER_LIMIT_DATE
                }
            }

            else -> EventTicketTypeDateAvailability.UNKNOWN
        }
    }

    /**
     * This is the result of buildAvailability and buildDateDescription: the date state, the text
     * to show and whether the ticket counts as sold out.
     */
    data class EventTicketTypeAvailability(
        val dateAvailability: EventTicketTypeDateAvailability,
        val text: String,
        val soldOut: Boolean = false
    ) {
        /**
         * The open states are BETWEEN_START_END, UNKNOWN and BEFORE_LIMIT_DATE, and a sold-out
         * flag makes any of them unavailable.
         */
        fun isAvailable(): Boolean {
            return (dateAvailability == EventTicketTypeDateAvailability.BETWEEN_START_END || dateAvailability == EventTicketTypeDateAvailability.UNKNOWN || dateAvailability == EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE) && !soldOut
        }

        /**
         * AFTER_LIMIT_DATE and AFTER_END_DATE count as closed, while BEFORE_START_DATE is neither
         * closed nor available.
         */
        fun isClosed(): Boolean {
            return dateAvailability == EventTicketTypeDateAvailability.AFTER_LIMIT_DATE || dateAvailability == EventTicketTypeDateAvailability.AFTER_END_DATE
        }

        fun isBeforeStart(): Boolean {
            return dateAvailability == EventTicketTypeDateAvailability.BEFORE_START_DATE
        }

        /**
         * `true` quando o ticket está esgotado e a janela de venda
         * não está encerrada nem antes do início.
         */
        fun isSoldOutState(): Boolean {
            // For example, soldOut true with BETWEEN_START_END gives true, while soldOut true with
            // AFTER_END_DATE gives false.
            return soldOut && !isClosed() && !isBeforeStart()
        }
    }

    /**
     * UNKNOWN is used when the ticket has neither a date interval nor a limit date.
     */
    enum class EventTicketTypeDateAvailability {
        BEFORE_START_DATE, BEFORE_LIMIT_DATE, BETWEEN_START_END, AFTER_END_DATE, AFTER_LIMIT_DATE, UNKNOWN
    }

    /**
     * A zero price shows the free-to-participate text, a null price shows an empty string, and any
     * other price shows its toString.
     */
    fun getPriceText(context: Context): String {
        return if (entity.price != null && entity.price?.isZero() == true) {
            context.getString(R.string.event_filter_item_free_to_participate)
        } else {
            entity.price?.toString() ?: ""
        }
    }

    /**
     * This is read directly from the entity, and buildAvailability treats null as unlimited.
     */
    val availableAmount: Int?
        get() = entity.available

    val title: String
        get() = entity.name


}
