/*
 * Lists profile flows as expandable cards, each holding a nested list of its steps shown by
 * ProfileFlowStepAdapter. submitItems replaces the whole list and redraws every card. Each bind
 * then rebuilds the card's step adapter, progress bar, error label and title from the flow.
 * Tapping a card shows or hides its step list and turns the arrow. Whether a card is open lives
 * only in its view holder, and it is kept while the holder is bound to the same section again.
 */
package profile.home.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHomeFlowItemBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import profile.flow.FlowItem
import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI

class ProfileHomeFlowAdapter() : RecyclerView.Adapter<ProfileHomeFlowAdapter.FlowViewHolder>() {
    /**
     * The adapter's own copy of the submitted flows, read by binding and by findItemByType.
     */
    private val items = mutableListOf<FlowItem>()

    class FlowViewHolder(
        private val binding: ProfileHomeFlowItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): FlowViewHolder {
                val binding =
                    ProfileHomeFlowItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                return FlowViewHolder(binding)
            }
        }

        // The step list's visibility is the open state itself, so no separate flag has to stay in
        // step with it.
        private fun onToggleClick(view: View) {
            if (binding.list.visibility == View.VISIBLE) {
                binding.list.hide()
                RotationAnimator.animateRotation(binding.arrow, false)
            } else {
                binding.list.show()
                RotationAnimator.animateRotation(binding.arrow, true)
            }
        }

        fun bind(item: FlowItem) {
            // A holder bound to another flow starts collapsed; the same flow stays as the member
            // left it when the list is submitted again (each return to the screen).
            if (binding.viewModel?.entity?.section != item.entity.section) {
                binding.list.hide()
                binding.arrow.rotation = 0f
            }
            binding.viewModel = item

            val context = binding.root.context

            // Steps are rebuilt from the flow on each bind and get a fresh layout manager and
            // adapter, so an open list redraws with the new steps.
            val steps = item.buildSteps(context = context)

            binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.list.adapter = ProfileFlowStepAdapter(steps)

            binding.card.setOnClickListener {
                onToggleClick(it)
            }

            binding.progressBar.setProgress(item.entity.progress)

            // Refused steps count as errors. For example, 2 refused steps show "2" with the plural
            // string and set a failed progress status, 1 uses the singular string, and 0 hides the
            // label.
            val errors = steps.filter { it.status == ProfileFlowStepStatusUI.REFUSED }

            if (errors.size != 0) {
                with(binding.label) {
                    visibility = View.VISIBLE
                    text = "${errors.size} ${
                        context.resources.getString(
                            if (errors.size > 1) R.string.profile_home_warning_errors else R.string.profile_home_warning_error,
                        )
                    }"
                }
                binding.progressBar.setStatus(false)
            } else {
                binding.label.visibility = View.GONE
                binding.progressBar.setStatus(true)
            }

            binding.button.text = item.getFlowTitle()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Returns the first flow whose section equals type, or null when none matches or nothing has
     * been submitted yet.
     */
    fun findItemByType(type: String): FlowItem? = items.find { it.entity.section == type }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FlowViewHolder {
        return FlowViewHolder.create(parent)
    }

    /**
     * Copies the given flows, so later changes to the caller's list don't show.
     * notifyDataSetChanged rebinds every card, and the section check in bind keeps open cards of
     * the same flow open.
     */
    fun submitItems(items: List<FlowItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FlowViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }
}
