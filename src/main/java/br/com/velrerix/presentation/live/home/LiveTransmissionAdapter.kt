/*
 * Supplies the transmission rows for a PagedAdapter, which is handed the retry callback; the
 * overrides give it the item count, item binding and item view creation. Data arrives only through
 * addTransmissions. A row shows title, subtitle, day and month, plus a small groups component only
 * when the transmission has groups.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import app.databinding.LiveHomeTransmissionItemBinding
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

class LiveTransmissionAdapter(
    onRetryClickListener: () -> Unit
) : PagedAdapter(onRetryClickListener) {
    /**
     * Every page received so far, replaced by each list the view model posts.
     */
    private val transmissions = mutableListOf<LiveTransmissionUI>()

    override fun dataCount(): Int = transmissions.size

    /**
     * The cast holds as long as item positions receive holders made by createItemViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LiveTransmissionViewHolder).bind(transmissions[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LiveTransmissionViewHolder.create(parent)

    /**
     * Clears before adding, so the caller must pass every page so far; passing only the newest
     * page would drop earlier rows.
     */
    fun addTransmissions(transmission: List<LiveTransmissionUI>) {
        clearState()
        transmissions.clear()
        transmissions.addAll(transmission)
        notifyDataSetChanged()
    }

    class LiveTransmissionViewHolder(private val binding: LiveHomeTransmissionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): LiveTransmissionViewHolder {
                val binding = LiveHomeTransmissionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LiveTransmissionViewHolder(binding)
            }
        }

        fun bind(transmission: LiveTransmissionUI) {
            binding.title.text = transmission.title
            binding.subtitle.text = transmission.subtitle
            binding.day.text = transmission.day
            binding.month.text = transmission.month
            bindSmallGroups(transmission)
            binding.executePendingBindings()
        }

        private fun bindSmallGroups(ui: LiveTransmissionUI) {
            // Null and empty lists both hide the component, so a recycled row does not show
            // another transmission's groups.
            if (ui.smallGroups.isNullOrEmpty()) {
                binding.smallGroupsComponent.hide()
            } else {
                binding.smallGroupsComponent.show()
                // Elements that are not SmallGroup are dropped before setup.
                binding.smallGroupsComponent.setup(ui.smallGroups.filterIsInstance<SmallGroup>(), 0, 0, true)
            }
        }
    }
}
