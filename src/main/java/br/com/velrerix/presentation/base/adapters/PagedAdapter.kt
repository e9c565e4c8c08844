/*
 * Base adapter for a paged list that appends one status row, loading or error, after the
 * subclass's data rows. Subclasses supply dataCount, createItemViewHolder and bindItem; this class
 * adds one to the count while a state is set, routes positions at or past dataCount to
 * PagedLoadStateViewHolder, and binds it with the state, the stored error message and the
 * constructor's retry callback.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import paging.viewholder.PagedLoadStateViewHolder

abstract class PagedAdapter(private val onRetryClickListener: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var state: State? = null
    private var errorMessage: String? = null

    abstract fun dataCount(): Int

    override fun getItemCount(): Int {
        return if (state != null) {
            dataCount() + 1;
        } else {
            dataCount()
        }
    }

    /**
     * Every data row gets ITEM, so createItemViewHolder receives that value for all data rows
     * unless a subclass overrides this.
     */
    override fun getItemViewType(position: Int): Int {
        return if (state != null && position >= dataCount()) STATE_ITEM else ITEM
    }

    fun clearState() {
        if (state != null) {
            state = null;
            notifyItemRemoved(dataCount());
        }
    }

    fun hasState(): Boolean {
        return state != null;
    }

    fun isLoading(): Boolean = state == State.LOADING

    fun showLoading() {
        if (state != State.LOADING) {
            // itemCount equal to dataCount means no status row yet: with 10 data rows this inserts
            // at 10, and a later showError changes row 10 instead.
            if (itemCount == dataCount()) {
                state = State.LOADING;
                notifyItemInserted(dataCount());
            } else {
                state = State.LOADING;
                notifyItemChanged(dataCount());
            }
        }
    }

    fun showError(message: String?) {
        // The message is stored only when the state changes, so a second showError while already
        // in ERROR keeps the first message.
        if (state != State.ERROR) {
            errorMessage = message;

            if (itemCount == dataCount()) {
                state = State.ERROR;
                notifyItemInserted(dataCount());
            } else {
                state = State.ERROR;
                notifyItemChanged(dataCount());
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (STATE_ITEM == viewType) {
            PagedLoadStateViewHolder.create(parent)
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PagedLoadStateViewHolder) {
            holder.bind(state, errorMessage, onRetryClickListener)
        } else {
            bindItem(holder, position)
        }
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    enum class State {
        LOADING,
        ERROR,
    }

    companion object {
        private const val ITEM = 105444
        private const val STATE_ITEM = 100245
    }
}
