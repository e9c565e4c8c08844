/*
 * Builds a vertical calendar of months from paged event results, where each month row holds a
 * nested list of its events. Results arrive through onResult as a ProcessState. render reads the
 * page meta and then either rebuilds the months from scratch for a first page or appends to them
 * for a later page, notifying the RecyclerView to match. buildMonths keeps the months contiguous
 * by inserting empty months between events and, on the last page, up to December of next year.
 * monthOffset is read only while months is empty, so setMonthOffset has to be called before the
 * first page is rendered.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventCalendarMonthItemBinding
import app.event.model.Event
import app.paging.PagedList
import app.paging.PagingMeta
import app.paging.hasNext
import app.resources.ProcessState
import app.ui.binding.Bindable
import br.com.velrerix.presentation.event.model.EventMonthModel
import br.com.velrerix.presentation.event.model.TransactionDetailModel
import br.com.velrerix.presentation.event.pages.calendar.CalendarListener
import java.util.Calendar
import list.adapter.BaseAdapter

class CalendarAdapter(private val context: Context, val onEventClick: (Event) -> Unit) : BaseAdapter(), Bindable, CalendarListener {
    /**
     * Ordered month rows. The last entry is the anchor that later events and pages extend from.
     */
    private var months = mutableListOf<EventMonthModel>()
    /**
     * Meta of the most recent page. It is null until a Processed state arrives, and again after
     * any other state.
     */
    private var pagination: PagingMeta? = null

    /**
     * Start month counted in months from index 0 of the current year, with month indexes 0-based,
     * since an event's getMonth() is reduced by one. For example, 14 gives month index 2 of next
     * year.
     */
    private var monthOffset = 0

    fun setMonthOffset(offset: Int) {
        monthOffset = offset
    }

    override fun onResult(data: Any?) {
        // Any data that is not a ProcessState fails the cast.
        render(data as ProcessState)
    }

    class MonthViewHolder(
        private val binding: EventCalendarMonthItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Creates a fresh EventItemAdapter on every bind. That adapter starts with no items; its
         * rows come only through its onResult or appendItems.
         */
        fun bindEvents(item: EventMonthModel, onEventClick: (event: Event) -> Unit) {
            binding.bindEvent(item)

            val adapter = EventItemAdapter(onEventClick)

            binding.calendarList.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

                // Inside apply, the unqualified adapter is the local EventItemAdapter, not the
                // RecyclerView property. Stable ids must be enabled before the adapter is
                // attached, because RecyclerView rejects the change once the adapter has
                // observers.
                adapter.setHasStableIds(true)

                setItemViewCacheSize(20)

                this.adapter = adapter
            }
        }

        /**
         * Used for payload updates: it rebinds only the month data and keeps the existing nested
         * adapter.
         */
        fun bindMonth(item: EventMonthModel) {
            binding.bindEvent(item)
        }

        companion object {
            fun create(parent: ViewGroup): MonthViewHolder {
                val binding = EventCalendarMonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MonthViewHolder(binding)
            }
        }
    }

    /**
     * A month is identified by its first event's id, and an empty month by its position. Positions
     * outside months go to BaseAdapter.
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            in months.indices -> months[position].eventList.firstOrNull()?.getId()?.toLong() ?: position.toLong()

            else -> super.getItemId(position)
        }
    }

    override fun contentItemCount(): Int = months.size

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is MonthViewHolder) {
            holder.bindEvents(months[position], onEventClick)
        }
    }

    /**
     * There is only one row type, and parent must not be null.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return MonthViewHolder.create(parent!!)
    }

    /**
     * Appends month rows for newItems and expects events sorted by start date, because each event
     * is placed relative to the current last month.
     */
    private fun buildMonths(newItems: List<Any>) {
        if (newItems.isEmpty() && months.isEmpty()) {
            // No events: fill empty months from the offset month up to December of next year
            val currentYearOffset = (Calendar.getInstance().get(Calendar.YEAR) + monthOffset / 12)
            val currentMonthOffset = (monthOffset % 12)

            val providedCurrent = Calendar.getInstance().get(Calendar.YEAR)
            val providedYear = currentYearOffset

            val providedToCurrentYearMonths = ((providedCurrent + 1) - providedYear) * 12

            val monthsInYear = 12
            val startFromCurrentMonthInYear = monthsInYear - currentMonthOffset

            val totalMonths = providedToCurrentYearMonths + (startFromCurrentMonthInYear - 1) + 1

            repeat(totalMonths) {
                months.add(
                    EventMonthModel(
                        month = (currentMonthOffset + it) % 12,
                        year = Calendar.getInstance().get(Calendar.YEAR) + (monthOffset + it) / 12,
                        eventList = mutableListOf(),
                    ),
                )
            }
        } else {
            for (item in newItems) {
                // Items that are not Events are skipped.
                if (item !is Event) continue
                val year = item.dateInterval.getStartDate().getYear()
                val month = item.dateInterval.getStartDate().getMonth() - 1

                if (months.isEmpty()) {
                    // For the first event, months are filled from the offset month up to the
                    // event's month. For example, offset 3 and an event at index 5 of the same
                    // year give 0 + (9 - 7) = 2 empty months, indexes 3 and 4, followed by month 5
                    // holding the event.
                    val currentYearOffset = (Calendar.getInstance().get(Calendar.YEAR) + monthOffset / 12)
                    val currentMonthOffset = (monthOffset % 12)

                    val providedCurrent = currentYearOffset
                    val providedYear = year

                    val providedToCurrentYearMonths = (providedYear - providedCurrent) * 12

                    val monthsInYear = 12
                    val startFromCurrentMonthInYear = monthsInYear - currentMonthOffset

                    val endToCurrentMonthInYear = monthsInYear - month

                    val totalMonths = providedToCurrentYearMonths + (startFromCurrentMonthInYear - endToCurrentMonthInYear)

                    // The event falls in the offset month itself, so it opens the list with no
                    // padding.
                    if (totalMonths == 0) {
                        months.add(
                            EventMonthModel(
                                month = month,
                                year = item.dateInterval.getStartDate().getYear(),
                                eventList = mutableListOf(TransactionDetailModel(item)),
                            ),
                        )

                        continue
                    }

                    // A negative count, from an event before the offset month, adds no empty
                    // months.
                    repeat(totalMonths) {
                        months.add(
                            EventMonthModel(
                                month = (currentMonthOffset + it) % 12,
                                year = Calendar.getInstance().get(Calendar.YEAR) + (monthOffset + it) / 12,
                                eventList = mutableListOf(),
                            ),
                        )
                    }

                    months.add(
                        EventMonthModel(
                            month = month,
                            year = item.dateInterval.getStartDate().getYear(),
                            eventList = mutableListOf(TransactionDetailModel(item)),
                        ),
                    )
                } else {
                    // Gap in months from the last month to the event's month. For example, last
                    // index 11 of Y and an event at index 1 of Y+1 give 12 + (1 - 11) = 2.
                    val lastMonth = months.last()

                    val providedCurrent = lastMonth.year
                    val providedYear = item.dateInterval.getStartDate().getYear()

                    val currentMonthOffset = (lastMonth.month % 12)

                    val providedToCurrentYearMonths = (providedYear - providedCurrent) * 12

                    val monthsInYear = 12
                    val startFromCurrentMonthInYear = monthsInYear - currentMonthOffset

                    val endToCurrentMonthInYear = monthsInYear - month

                    val totalMonths = providedToCurrentYearMonths + (startFromCurrentMonthInYear - endToCurrentMonthInYear)

                    // A gap of 0 adds the event to the last month, and 1 opens the next month.
                    // Larger gaps first insert gap minus one empty months; with the gap of 2
                    // above, that is one empty month at index 0 of Y+1, followed by index 1.
                    when (totalMonths) {
                        0 -> {
                            months.last().eventList.add(TransactionDetailModel(item))
                        }

                        1 -> {
                            months.add(
                                EventMonthModel(
                                    month = month,
                                    year = item.dateInterval.getStartDate().getYear(),
                                    eventList = mutableListOf(TransactionDetailModel(item)),
                                ),
                            )
                        }

                        else -> {
                            repeat(totalMonths - 1) {
                                months.add(
                                    EventMonthModel(
                                        month = (currentMonthOffset + it + 1) % 12,
                                        year = lastMonth.year + (currentMonthOffset + it + 1) / 12,
                                        eventList = mutableListOf(),
                                    ),
                                )
                            }

                            months.add(
                                EventMonthModel(
                                    month = month,
                                    year = item.dateInterval.getStartDate().getYear(),
                                    eventList = mutableListOf(TransactionDetailModel(item)),
                                ),
                            )
                        }
                    }
                }
            }

            // Skipped when pagination is null or hasNext is not false. For example, a last month
            // at index 5 of Y gives 12 + 6 + 1 = 19, so 18 empty months are added: indexes 6 to 11
            // of Y and all of Y+1.
            if (pagination?.hasNext == false) {
                // Last page: pad with empty months after the last one up to December of next year
                val lastMonth = months.last()
                val currentYearOffset = lastMonth.year
                val currentMonthOffset = lastMonth.month % 12

                val providedCurrent = currentYearOffset
                val providedYear = (Calendar.getInstance().get(Calendar.YEAR) + 1)

                val providedToCurrentYearMonths = (providedYear - providedCurrent) * 12

                val monthsInYear = 12
                val startFromCurrentMonthInYear = monthsInYear - currentMonthOffset

                val totalMonths = providedToCurrentYearMonths + (startFromCurrentMonthInYear - 1) + 1

                repeat(totalMonths - 1) {
                    months.add(
                        EventMonthModel(
                            month = (currentMonthOffset + it + 1) % 12,
                            year = lastMonth.year + (currentMonthOffset + it + 1) / 12,
                            eventList = mutableListOf(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * resetState comes from BaseAdapter and runs before every state is handled.
     */
    private fun render(data: ProcessState) {
        resetState()

        when (data) {
            is ProcessState.Processed -> {
                val page = data.data as PagedList<*>
                pagination = page.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }

                // An offset of 0 marks a first page, which replaces all months and redraws
                // everything.
                when (pagination?.offset == 0L || pagination == null) {
                    true -> {
                        months.clear()

                        buildMonths(page.items.filterNotNull())

                        notifyDataSetChanged()
                    }

                    false -> {
                        // Size before appending, so the rows from position onward are the new
                        // ones.
                        val position = months.size

                        buildMonths(page.items.filterNotNull())

                        // The previous last month may have received events through a gap of 0, so
                        // it is refreshed. The non-empty payload routes its rebind to bindMonth
                        // instead of recreating its nested adapter.
                        notifyItemChanged(position - 1, mutableListOf(true))

                        if (months.size > position) {
                            // The second argument is the count added.
                            notifyItemRangeInserted(position, months.size - position)
                        }
                    }
                }
            }

            else -> {
                // Any state other than Processed empties the calendar and forgets the page meta.
                months.clear()

                pagination = null

                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload, as sent from render, rebinds only the month. Otherwise
        // BaseAdapter's full bind path runs.
        when (payloads.isNotEmpty()) {
            true -> {
                (holder as? MonthViewHolder)?.bindMonth(months[position])
            }

            false -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Padding months hold no events, so only real events are counted.
     */
    override fun countEvents(): Int {
        var total = 0
        for (month in months) {
            total += month.eventList.size
        }

        return total
    }
}
