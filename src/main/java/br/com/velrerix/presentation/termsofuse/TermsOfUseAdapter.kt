/*
 * Shows a list of TermsOfUse entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder hands row creation to a factory shared through the holder's companion, and
 * onBindViewHolder passes the entry at each position to its holder, which sets it on the binding.
 * submitTerms grows the backing list and redraws every row.
 */
package br.com.velrerix.presentation.termsofuse

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TermsOfUseItemBindingBase as TermsOfUseBinding

import br.com.velrerix.domain.model.termsofuse.TermsOfUse

class TermsOfUseAdapter :
    RecyclerView.Adapter<TermsOfUseAdapter.TermsOfUseViewHolder>() {
    private val items = mutableListOf<TermsOfUse>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: TermsOfUseViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TermsOfUseViewHolder = TermsOfUseViewHolder.factory.create(parent)

    class TermsOfUseViewHolder(private val binding: TermsOfUseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TermsOfUse) {
            binding.setTermsOfUse(item)
        }

        companion object {
            val factory = TermsOfUseViewHolderFactory()
        }

        class TermsOfUseViewHolderFactory {
            /**
             * Inflates with attachToParent false because RecyclerView adds the row view to the
             * parent itself.
             */
            fun create(parent: ViewGroup): TermsOfUseViewHolder {
                val binding =
                    TermsOfUseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )

                return TermsOfUseViewHolder(binding)
            }
        }
    }

    fun submitTerms(termsList: List<TermsOfUse>) {
        // Appends rather than replaces, so submitting the same two entries twice gives
        // getItemCount of 4.
        items.addAll(termsList)

        // No per-item change is computed, so every visible row is rebound after each submission.
        notifyDataSetChanged()
    }
}
