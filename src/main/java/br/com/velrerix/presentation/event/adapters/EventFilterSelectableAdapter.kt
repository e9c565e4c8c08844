/*
 * Lists selectable event filters, where selecting one filter clears the others. Tapping a non-date
 * row clears every selection when it was unselected and then toggles that row. Tapping an
 * unselected date row opens a date picker; a confirmed choice writes a dd/MM/yyyy string to the
 * item, clears the others and selects it. The adapter holds the Context used for the dialog and
 * its colors. The view holder only forwards date clicks back to onDateFilterClick, along with the
 * full list and its own binding.
 */
package br.com.velrerix.presentation.event.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import app.databinding.EventListFilterSelectableItemBinding
import br.com.velrerix.presentation.event.model.EventFilterModel
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar

class EventFilterSelectableAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<EventFilterSelectableAdapter.EventFilterSelectableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventFilterSelectableViewHolder.create(parent)

    override fun onBindViewHolder(holder: EventFilterSelectableViewHolder, position: Int) =
        bindItem(holder, position)

    override fun getItemCount(): Int = this.items.size

    private var items: List<EventFilterModel> = listOf()

    @ColorInt
    private fun getOnSurfaceColor() = ContextCompat.getColor(context, R.color.on_surface)

    private fun bindItem(holder: EventFilterSelectableViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], items, ::onDateFilterClick)
    }

    @Suppress("DEPRECATION")
    private fun onDateFilterClick(
        item: EventFilterModel,
        items: List<EventFilterModel>,
        binding: EventListFilterSelectableItemBinding
    ) {
        val calendar = Calendar.getInstance()

        var year = calendar.get(Calendar.YEAR)
        var monthOfYear = calendar.get(Calendar.MONTH)
        var dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // The cancel button clears this flag before the dialog closes, so the date-set listener
        // below leaves the item unchanged when the user cancels.
        var isDataSet = true

        // Get the current date in case of editing.
        item.date?.let {
            // An existing date is read as day/month/year: the text before the first slash is the
            // day, the middle part is the month, and the text after the last slash is the year.
            // The month is lowered by one because Calendar and the picker count months from 0. A
            // part that is not a number makes toInt throw.
            dayOfMonth = it.substringBefore("/").toInt()
            monthOfYear = it.substringBeforeLast("/").substringAfterLast("/").toInt().minus(1)
            year = it.substringAfterLast("/").toInt()
        }

        // Create and show the date picker dialog.
        DatePickerDialog(
            context,
            R.style.CalendarDialogTheme,
            { _, yearOfCalendar, monthOfYearOfCalendar, dayOfMonthOfYear ->
                if (isDataSet) {
                    // Add a zero to the month number if it's firs than 10.
                    val month =
                        if (monthOfYearOfCalendar + 1 < 10) "0${monthOfYearOfCalendar + 1}" else "${monthOfYearOfCalendar + 1}"

                    // Add a zero to the day number if it's first than 10.
                    val day = if (dayOfMonthOfYear < 10) "0$dayOfMonthOfYear" else dayOfMonthOfYear

                    // For example, picker month index 2 and day 7 become 07/03/<year>, the same
                    // layout the parsing above reads back.
                    item.date = "$day/$month/$yearOfCalendar"

                    // Every item, this one included, is cleared first, so the date filter ends as
                    // the only item selected by this step.
                    items.forEach {
                        it.deselect()
                    }
                    item.select()
                    binding.model = item
                }
            },
            year, monthOfYear, dayOfMonth
        ).apply {
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getString(R.string.label_cancel)
            ) { dialog, _ ->
                isDataSet = false
                dialog.cancel()
            }
            // The buttons exist only once the dialog is shown, so their colors and the positive
            // label are set after show.
            show()
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getOnSurfaceColor())
            getButton(DialogInterface.BUTTON_POSITIVE).apply {
                setTextColor(getOnSurfaceColor())
                setText(R.string.label_ok)
            }
        }
    }

    fun setItems(data: List<EventFilterModel>) {
        this.items = data
        notifyDataSetChanged()
    }

    class EventFilterSelectableViewHolder(val binding: EventListFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilterModel,
            list: List<EventFilterModel>,
            onDateFilterClick: (EventFilterModel, List<EventFilterModel>, EventListFilterSelectableItemBinding) -> Unit
        ) {
            binding.model = item
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                if (item.filterType == EventFilterType.DATE) {
                    // A null selection state is not equal to false, so such a date row takes the
                    // else branch and is deselected instead of opening the picker.
                    if (item.selectedState.value == false) {
                        onDateFilterClick(item, list, binding)
                    } else {
                        item.deselect()
                    }
                } else {
                    // Deselect all if selecting an item.
                    if (item.selectedState.value == false) {
                        list.forEach {
                            it.deselect()
                        }
                    }

                    // Toggle the item selection.
                    item.toggle()
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): EventFilterSelectableViewHolder {
                val binding = EventListFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return EventFilterSelectableViewHolder(binding)
            }
        }
    }
}
