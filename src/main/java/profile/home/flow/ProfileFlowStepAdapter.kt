/*
 * Shows a fixed list of profile flow steps in a RecyclerView, one inflated row per step. Each row
 * gets its step as its data-binding view model. When the step's status is not NONE, the row shows
 * a status box whose background, text and colour come from that status's resources. A tap on the
 * whole row and a tap on the status box both end in the step's notifyListener. The list is given
 * at construction and is never changed here, so showing different steps needs a new adapter.
 */
package profile.home.flow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHomeFlowFilledInfoItemBinding
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI
import profile.flow.ProfileFlowStepUI

class ProfileFlowStepAdapter(
    private val items: List<ProfileFlowStepUI>,
) : RecyclerView.Adapter<ProfileFlowStepAdapter.StepViewHolder>() {
    class StepViewHolder(
        private val binding: ProfileHomeFlowFilledInfoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * attachToRoot is false because the RecyclerView attaches the row to the parent
             * itself.
             */
            fun create(parent: ViewGroup): StepViewHolder {
                val binding =
                    ProfileHomeFlowFilledInfoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                return StepViewHolder(binding)
            }
        }

        /**
         * Row taps and status-box taps both go to the same step listener.
         */
        private fun onItemClick(
            item: ProfileFlowStepUI,
            it: View,
        ) {
            item.notifyListener()
        }

        private fun onButtonClick(
            item: ProfileFlowStepUI,
            it: View,
        ) {
            item.notifyListener()
        }

        /**
         * Runs again whenever the holder is reused, so the row's click listener is replaced on
         * each bind and points at the step now shown.
         */
        fun bind(item: ProfileFlowStepUI) {
            itemView.setOnClickListener {
                onItemClick(item, it)
            }

            binding.setViewModel(item)

            val context = binding.root.context
            bindStatus(context, item)
        }

        private fun bindStatus(
            context: Context,
            item: ProfileFlowStepUI,
        ) {
            val status = item.status

            // NONE only hides the status box; nothing else about the box is set for that step.
            if (status == ProfileFlowStepStatusUI.NONE) {
                val layout = binding.infoLayout
                layout.hide()
            } else {
                val layout = binding.infoLayout
                layout.show()

                val background = ContextCompat.getDrawable(context, status.drawableRes)
                binding.infoLayout.background = background

                val statusText = context.getString(status.textRes)
                binding.titleText.text = statusText

                binding.titleText.setTextColor(ContextCompat.getColor(context, status.colorRes))
                binding.infoLayout.setOnClickListener {
                    onButtonClick(item, it)
                }

                // Only REFUSED also paints the action and value texts in the status colour.
                if (item.status == ProfileFlowStepStatusUI.REFUSED) {
                    binding.actionText.setTextColor(ContextCompat.getColor(context, item.status.colorRes))
                    binding.valueText.setTextColor(ContextCompat.getColor(context, item.status.colorRes))
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StepViewHolder {
        return StepViewHolder.create(parent)
    }

    /**
     * The position indexes straight into items, which matches the size reported by getItemCount.
     */
    override fun onBindViewHolder(
        holder: StepViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }
}
