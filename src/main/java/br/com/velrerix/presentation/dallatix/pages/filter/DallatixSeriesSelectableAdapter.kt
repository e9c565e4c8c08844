/*
 * Shows filter models as rows where a click leaves at most one selected, and date-type rows get
 * their value from a date dialog before they are selected. Binding passes each holder its model,
 * the adapter's whole list and a reference to onDateFilterClick. Clicking an unselected date row
 * opens the dialog, and choosing a date stores it on the row's DateFilterItem, deselects every row
 * in the list and selects that row. Clicks on other rows clear the list and toggle the clicked
 * row, and all changes reach the views through each model's selected LiveData.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import analytics.DateUtils
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import app.databinding.DallatixSeriesFilterSelectableItemBinding
import app.filter.DateFilterItem
import br.com.velrerix.domain.model.filter.FilterType
import java.util.Calendar

class DallatixSeriesSelectableAdapter(private val context: Context, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<DallatixSeriesSelectableAdapter.DallatixSeriesSelectableViewHolder>() {
    /**
     * Also handed to every holder as sourceItems, so the single-selection sweep covers exactly the
     * list last passed to setItems.
     */
    private var items = listOf<DallatixSeriesFilterModel>()

    /**
     * Resolved from the context on each access and used only to tint the dialog buttons.
     */
    private val onSurfaceColor
        get() = ContextCompat.getColor(
            context,
            R.color.on_surface
        )

    override fun getItemCount() = items.count()

    private fun onDateFilterClick(
        item: DallatixSeriesFilterModel,
        sourceItems: List<DallatixSeriesFilterModel>,
        binding: DallatixSeriesFilterSelectableItemBinding
    ) {
        // These defaults open the dialog on today's date when the item holds no Date yet.
        val c = Calendar.getInstance()
        var y = c.get(Calendar.YEAR)
        var m = c.get(Calendar.MONTH)
        var d = c.get(Calendar.DAY_OF_MONTH)

        // Cleared by the cancel button so that dismissing the dialog does not apply a date
        var isDataSet = true

        // Items with the DATE filter type are expected to wrap a DateFilterItem; any other entity
        // fails this cast.
        val dateFilterItem = item.entity as DateFilterItem

        (dateFilterItem.value as? java.util.Date)?.let { date ->
            Calendar.getInstance().apply {
                // A Date already on the item overrides the defaults, so the dialog reopens on the
                // date chosen before.
                time = date
            }.also { calendar ->
                d = calendar.get(Calendar.DAY_OF_MONTH)
                m = calendar.get(Calendar.MONTH)
                y = calendar.get(Calendar.YEAR)
            }
        }

        val builder = DatePickerDialog(
            context,
            R.style.CalendarDialogTheme,
            { _, year, month, day ->
                if (isDataSet) {
                    // The picker's month is zero-based, hence month + 1, so day 5, month 2, year Y
                    // becomes 05/03/Y, which matches the dd/MM/yyyy pattern parsed next.
                    val date = "${if (day < 10) "0$day" else "$day"}/${if (month + 1 < 10) "0${month + 1}" else "${month + 1}"}/$year"

                    dateFilterItem.value = DateUtils.parseDateTime(date, "dd/MM/yyyy").time

                    // This sweep includes the item itself, so selecting it afterwards leaves it as
                    // the only selected row.
                    sourceItems.forEach { it.deselect() }
                    item.select()

                    // Re-assigning the item makes the binding re-evaluate its expressions, so the
                    // row is refreshed beyond what the selected flag alone would trigger.
                    binding.item = item
                }
            }, y, m, d
        )

        // Replaces the dialog's negative button with a cancel label and a handler that clears the
        // flag before cancelling.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.label_cancel)) { dialogInterface, _ ->
            isDataSet = false
            dialogInterface.cancel()
        }

        builder.show()

        // Dialog buttons exist only after show(), so tinting and relabelling must come after it.
        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(onSurfaceColor)

        builder.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(onSurfaceColor)
            setText(R.string.label_ok)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DallatixSeriesSelectableViewHolder.create(parent)

    override fun onBindViewHolder(holder: DallatixSeriesSelectableViewHolder, position: Int) {
        // The whole list and the adapter's date handler go to the holder, so the holder never
        // needs the context or builds the dialog itself.
        holder.bindItem(
            lifecycleOwner,
            items[position],
            items,
            ::onDateFilterClick
        )
    }

    fun setItems(data: List<DallatixSeriesFilterModel>) {
        items = data
        notifyDataSetChanged()
    }

    class DallatixSeriesSelectableViewHolder private constructor(private val binding: DallatixSeriesFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(
            lifecycleOwner: LifecycleOwner,
            item: DallatixSeriesFilterModel,
            sourceItems: List<DallatixSeriesFilterModel>,
            onDateFilterClick: (
                item: DallatixSeriesFilterModel,
                sourceItems: List<DallatixSeriesFilterModel>,
                binding: DallatixSeriesFilterSelectableItemBinding
            ) -> Unit
        ) {
            binding.item = item
            binding.lifecycleOwner = lifecycleOwner

            // The listener captures this bind's item and list, and a later bind of the same holder
            // replaces it.
            binding.root.setOnClickListener { onItemClick(item, sourceItems, onDateFilterClick, it) }
        }

        private fun onItemClick(
            item: DallatixSeriesFilterModel,
            sourceItems: List<DallatixSeriesFilterModel>,
            onDateFilterClick: (
                item: DallatixSeriesFilterModel,
                sourceItems: List<DallatixSeriesFilterModel>,
                binding: DallatixSeriesFilterSelectableItemBinding
            ) -> Unit,
            view: View
        ) {
            // Date rows become selected only once a date is picked, so clicking an unselected one
            // opens the picker instead of toggling.
            if (item.filterType == FilterType.DATE) {
                if (item.selected.value == false) {
                    onDateFilterClick(item, sourceItems, binding)
                } else {
                    // Deselecting leaves the stored value on the entity untouched.
                    item.deselect()
                }
            } else {
                // For example, with A selected, clicking B deselects A and B and the toggle turns
                // B on. Clicking the selected B again skips the sweep, and the toggle turns it
                // off, leaving nothing selected.
                if (item.selected.value == false) {
                    sourceItems.forEach {
                        it.deselect()
                    }
                }

                item.toggleSelected()
            }
        }

        companion object DallatixSeriesSelectableViewHolderFactory {
            fun create(parent: ViewGroup) =
                DallatixSeriesSelectableViewHolder(
                    DallatixSeriesFilterSelectableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
