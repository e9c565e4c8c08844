/*
 * Turns a list of selected event filters into the parameters of a single repository event-list
 * query. It first rejects the request when more than one date filter or more than one type filter
 * is present. It then records each selected type in a map, collecting category ids, the FROM_MONTH
 * month and a parsed DATE along the way. Date bounds, the single-day date, flags and sort order
 * are derived from that map and passed positionally to getEventList. Two instance flags carry
 * state between calls, so FROM_MONTH bounds depend on how often this instance has been called.
 */
package br.com.velrerix.domain.usecase.event

import app.paging.PagingMeta
import analytics.DateUtils
import br.com.velrerix.common.model.Result
import app.api.EventRepository
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar
import java.util.Date

class ListEventUseCase(private val repository: EventRepository) {
    /**
     * Both flags are shared by every call on this instance; nothing in this class sets them back
     * to true.
     */
    private var currentMonthPending = true
    private var firstRequest = true

    /**
     * When any of these is set, maxDate and minDate stay null and the period goes through
     * thisWeek, thisMonth or singleDate instead.
     */
    private fun hasPeriodFilter(hashMap: HashMap<EventFilterType, Boolean>): Boolean {
        return hashMap[EventFilterType.THIS_MONTH] == true
                || hashMap[EventFilterType.THIS_WEEK] == true
                || hashMap[EventFilterType.DATE] == true
    }

    suspend fun listEvents(
        paging: PagingMeta?,
        eventFilterList: List<EventFilter>
    ): Result<EventList> {
        val filters = eventFilterList
        val dateFilters = filters.filter {
            it.type == EventFilterType.TODAY
                || it.type == EventFilterType.THIS_WEEK
                || it.type == EventFilterType.THIS_MONTH
                || it.type == EventFilterType.NEXT_MONTH
                || it.type == EventFilterType.FROM_MONTH
                || it.type == EventFilterType.DATE
        }

        // Duplicates count too, so two TODAY entries give size 2 and an error before anything else
        // is computed.
        if (dateFilters.size > 1) {
            return Result.Error(Result.Error.Type.GENERIC, null, MoreThenOneDataFilterThrowable())
        }

        val typeFilters = filters.filter {
            it.type == EventFilterType.ALL
                || it.type == EventFilterType.FREE_TO_PARTICIPATE
                || it.type == EventFilterType.PAY_TO_PARTICIPATE
        }

        if (typeFilters.size > 1) {
            return Result.Error(Result.Error.Type.GENERIC, null, MoreThenOneTypeFilterThrowable())
        }

        val hashFilter = hashMapOf<EventFilterType, Boolean>()

        var monthFrom: Int? = null
        var paramDate: Calendar? = null
        var category: MutableList<Int>? = null

        // Type selections are stored only as true; absent types read back as null.
        filters.forEach {
            when (it.type) {
                EventFilterType.CATEGORY -> {
                    // A category filter without an id contributes 0; ids keep the order of the
                    // list, and category stays null if no CATEGORY filter exists.
                    val categoryId = (it.id ?: 0)

                    category?.let { cat ->
                        cat.add(categoryId)
                    } ?: run {
                        category = mutableListOf(categoryId)
                    }
                }
                EventFilterType.FROM_MONTH -> {
                    monthFrom = it.id

                    hashFilter[it.type] = true
                }
                EventFilterType.DATE -> {
                    val date = it.date

                    // DATE is marked only when a date string is present, so a DATE filter without
                    // a date is ignored.
                    date?.let { dateValue ->
                        paramDate = DateUtils.parseDateTime(dateValue, "dd/MM/yyyy")

                        hashFilter[it.type] = true
                    }
                }
                else -> hashFilter[it.type] = true
            }
        }

        var includeLive: Boolean? = null

        // Without INCLUDE_LIVE the query gets false; with it the argument stays null.
        if (hashFilter[EventFilterType.INCLUDE_LIVE] != true) {
            includeLive = false
        }

        var maxDate: Date? = null

        // After the date-filter check at most one of FROM_MONTH and NEXT_MONTH can be set, so only
        // one branch applies.
        if (!(hasPeriodFilter(hashFilter))) {
            if (hashFilter[EventFilterType.FROM_MONTH] == true) {
                monthFrom?.let {
                    val calendar = Calendar.getInstance()
                    val currentMonth = calendar.get(
                        Calendar.MONTH
                    )
                    // Calendar.MONTH is zero-based, so monthFrom is compared as a month index.
                    val day = if (it == currentMonth && currentMonthPending) {
                        calendar.get(Calendar.DAY_OF_MONTH)
                    } else {
                        1
                    }

                    // The first FROM_MONTH call uses the current moment. The second uses today's
                    // day of month if monthFrom is the current month, because day is computed
                    // before currentMonthPending turns false. Later calls use day 1. For example,
                    // with today being day 17: now, then day 17, then day 1.
                    if (firstRequest) {
                        firstRequest = false

                        maxDate = Date()
                    } else {
                        currentMonthPending = false

                        calendar.set(
                            calendar.get(Calendar.YEAR),
                            it,
                            day
                        )

                        maxDate = calendar.time
                    }
                }
            } else if (hashFilter[EventFilterType.NEXT_MONTH] == true) {
                val calendar = Calendar.getInstance()

                // Calendar is lenient by default, so month index 12 (current month December) rolls
                // over to January of the next year. Time of day keeps the current value.
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    1
                )

                maxDate = calendar.time
            }
        }

        var minDate: Date? = null

        // For NEXT_MONTH this gives maxDate as the first day of next month and minDate as its last
        // day.
        if (!(hasPeriodFilter(hashFilter))) {
            if (hashFilter[EventFilterType.NEXT_MONTH] == true) {
                val calendar = Calendar.getInstance()

                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    1
                )

                // Moves to the last day of that month, e.g. 30 for a 30-day month.
                calendar.set(
                    Calendar.DAY_OF_MONTH,
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                )

                minDate = calendar.time
            } else if (hashFilter[EventFilterType.FROM_MONTH] == true) {
                val calendar = Calendar.getInstance()

                // Month index 11 with day 31 and 23:59:59 is the last second of next year;
                // milliseconds keep their current value.
                calendar.set(
                    calendar.get(Calendar.YEAR) + 1,
                    11,
                    31,
                    23,
                    59,
                    59
                )

                minDate = calendar.time
            }
        }

        var minStartDate: Date? = null

        if (hashFilter[EventFilterType.NEXT] == true) {
            minStartDate = Date()
        }

        var singleDate: Date? = null

        // TODAY is only ever stored as true, so presence alone means it was selected.
        if (hashFilter[EventFilterType.TODAY] != null) {
            singleDate = Date()
        } else if (hashFilter[EventFilterType.DATE] == true) {
            // DATE is marked only in the branch that assigns paramDate.
            singleDate = paramDate!!.time
        }

        var freeToParticipate: Boolean? = null

        if (hashFilter[EventFilterType.FREE_TO_PARTICIPATE] == true) {
            freeToParticipate = true
        }

        val highlighted = hashFilter[EventFilterType.HIGHLIGHTED]

        var withSubscription: Boolean? = null

        if (hashFilter[EventFilterType.WITH_SUBSCRIPTION] == true) {
            withSubscription = true
        }

        val thisWeek = hashFilter[EventFilterType.THIS_WEEK]

        val thisMonth = hashFilter[EventFilterType.THIS_MONTH]

        val agendaEnabled = hashFilter[EventFilterType.AGENDA_ENABLED]

        var sort: String? = null

        // NEXT takes precedence over AGENDA_ENABLED when both are selected.
        if (hashFilter[EventFilterType.NEXT] == true) {
            sort = "start"
        } else if (hashFilter[EventFilterType.AGENDA_ENABLED] == true){
            sort = "start,end"
        }

        // Arguments are positional; their order must match getEventList's parameter list.
        return repository.getEventList(
            paging,
            includeLive,
            null,
            null,
            maxDate,
            minDate,
            minStartDate,
            null,
            highlighted,
            null,
            category,
            null,
            freeToParticipate,
            withSubscription,
            singleDate,
            thisWeek,
            thisMonth,
            agendaEnabled,
            sort
        )
    }

    class MoreThenOneDataFilterThrowable : Message(
        MessageError("Mais de um filtro de data selecionado.")
    )

    class MoreThenOneTypeFilterThrowable : Message(
        MessageError("Mais de um filtro de tipo selecionado.")
    )
}
