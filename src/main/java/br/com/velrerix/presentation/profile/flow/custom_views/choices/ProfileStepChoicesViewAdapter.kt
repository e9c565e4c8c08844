/*
 * RecyclerView adapter that shows a fixed list of choice options, one row per item, and reports
 * row taps to a listener. ViewHolder.create inflates each row and bindItem fills it. bindItem
 * passes the option to the row's binding and gives it the lifecycle owner, so the layout can
 * observe the option's LiveData.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.choices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCustomViewChoiceItemBinding

class ProfileStepChoicesViewAdapter(
    private val items: List<ProfileStepChoice>,
    private val viewLifecycleOwner: LifecycleOwner,
    private val listener: ProfileStepChoicesViewAdapterListener
) : RecyclerView.Adapter<ProfileStepChoicesViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindItem(items[position], viewLifecycleOwner, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        bind(viewHolder, position)
    }

    class ViewHolder(val binding: ProfileCustomViewChoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, so a recycled holder gets the new item and its click listener is
         * replaced to report that item, not the one it showed before.
         */
        fun bindItem(
            item: ProfileStepChoice,
            viewLifecycleOwner: LifecycleOwner,
            listener: ProfileStepChoicesViewAdapterListener
        ) {
            binding.setChoice(item)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root.setOnClickListener {
                listener.onChoiceSelected(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToParent is false because the RecyclerView adds the row itself.
                val binding = ProfileCustomViewChoiceItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )

                return ViewHolder(binding)
            }
        }

    }

}
