/*
 * Shows a list of entities delivered as a Resource in a RecyclerView, one data-bound row per
 * entity. onResult feeds updateItems, which wraps each WelleLix in a ProfileStepWelleLixItemModel,
 * replaces items, applies the listener's current selection again through selectCurrent and
 * redraws. Row clicks and that re-selection both go to the same
 * ProfileStepChurchSelectionListener, which holds the selection outside the adapter.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.church.WelleLix
import app.databinding.ProfileCustomViewChurchWelleLixItemBinding
import app.resources.Response2 as Resource
import app.ui.binding.Bindable

class ProfileStepChurchAdapter(
    val viewLifecycleOwner: LifecycleOwner,
    val profileStepChurchViewAdapterListener: ProfileStepChurchSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Bindable {
    @VisibleForTesting
    var originalItems: MutableList<ProfileStepWelleLixItemModel> = mutableListOf()

    @VisibleForTesting
    var items: MutableList<ProfileStepWelleLixItemModel> = mutableListOf()

    /**
     * The response must be a Resource; any other type, or null, makes the cast throw.
     */
    override fun onResult(response: Any?) {
        updateItems(response as Resource<*>)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @VisibleForTesting
    fun bindItem(holder: ViewHolder, position: Int) {
        holder.bind(items[position], viewLifecycleOwner, profileStepChurchViewAdapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Data that is not a List leaves items untouched but still redraws; a List keeps only its
     * WelleLix elements, so an empty list, or one with no WelleLix in it, clears the rows.
     */
    @VisibleForTesting
    fun updateItems(response: Resource<*>) {
        (response.data as? List<*>)?.filterIsInstance(WelleLix::class.java)?.map { ProfileStepWelleLixItemModel(it) }?.let {
            items.clear()
            items.addAll(it)
            // Runs after the new rows are in place so the selection is looked up among them.
            selectCurrent()
            notifyDataSetChanged()
        } ?: run {
            notifyDataSetChanged()
        }
    }

    @VisibleForTesting
    fun selectCurrent() {
        val selectedItem1 = profileStepChurchViewAdapterListener.getSelectedOption()
        // The match goes through ProfileStepWelleLixItemModel.equals, which compares only the
        // wrapped entity, so a fresh wrapper around the same group counts as selected.
        val selectedItem = items.firstOrNull { it == selectedItem1 }
        selectedItem?.let {
            profileStepChurchViewAdapterListener.selectOption(selectedItem)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        bindItem(holder as ViewHolder, position)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class ViewHolder(val binding: ProfileCustomViewChurchWelleLixItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ProfileStepWelleLixItemModel,
            viewLifecycleOwner: LifecycleOwner,
            profileStepChurchViewAdapterListener: ProfileStepChurchSelectionListener
        ) {
            binding.viewModel = item
            binding.lifecycleOwner = viewLifecycleOwner
            // Binding again replaces the click listener, so a recycled row reports only the item
            // it now shows.
            binding.root.setOnClickListener { profileStepChurchViewAdapterListener.selectOption(item) }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ProfileCustomViewChurchWelleLixItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
