/*
 * Renders the load-state row of a paged list. While a page loads it shows a progress bar and a
 * loading message, and after a failure it shows an error message with a retry button. In any other
 * state it hides everything. Create inflates the row, and bind is called with the current state
 * each time the row is bound.
 */
package paging.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.PageStateItemBinding

class PagedLoadStateViewHolder(private val binding: PageStateItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        /**
         * Inflates without attaching, since RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): PagedLoadStateViewHolder {
            val binding = PageStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PagedLoadStateViewHolder(binding)
        }
    }

    fun bind(state: PagedAdapter.State?, s: String?, onRetryClickListener: () -> Unit) {
        // A null state, or any state besides LOADING and ERROR, hides every part of the row.
        when (state) {
            PagedAdapter.State.LOADING -> showLoading(binding)
            PagedAdapter.State.ERROR -> {
                showError(binding, s)
                // The listener is set again on each error bind, replacing any earlier one.
                binding.actionButton.setOnClickListener { onRetryClickListener.invoke() }
            }
            else -> hideAll(binding)
        }
        // Applies the binding changes at once, so the row shows its new state before it is
        // measured and drawn.
        binding.executePendingBindings()
    }

    private fun hideAll(pageBinding: PageStateItemBinding) {
        pageBinding.progressBar.hide()
        pageBinding.messageText.hide()
        pageBinding.actionButton.hide()
    }

    private fun showError(pageBinding: PageStateItemBinding, s: String?) {
        pageBinding.progressBar.hide()
        pageBinding.messageText.show()
        pageBinding.messageText.text = s
        pageBinding.actionButton.show()
    }

    private fun showLoading(pageBinding: PageStateItemBinding) {
        pageBinding.progressBar.show()
        pageBinding.messageText.show()
        pageBinding.messageText.setText(R.string.loading)
        pageBinding.actionButton.hide()
    }
}
