/*
 * Shows a paged list of event transactions in a RecyclerView. Results arrive through onResult, and
 * updateTransactions merges each page into the shared items list. Each row's ViewHolder binds one
 * transaction and builds a nested TicketAdapter for its tickets. Tapping a ticket records its
 * position on the row model and then calls the listener's onTicketSelected with that model.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import list.adapter.BaseAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import br.com.velrerix.presentation.event.adapters.TicketAdapter
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import app.databinding.EventTransactionItemBinding
import app.event.model.EventTransactionOutput
import app.paging.PagedList
import app.paging.Meta
import app.resources.Response2 as Response

class EventTransactionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventTransactionModelListener: TransactionListListener,
) : BaseAdapter(), Bindable {

    /**
     * The cast is unchecked, so a payload that is not a Response throws ClassCastException instead
     * of being ignored.
     */
    override fun onResult(data: Any?) {
        updateTransactions(data as Response<*>)
    }

    /**
     * Holds the meta of the most recent paged response and is reset to null when a non-paged,
     * non-String payload arrives.
     */
    var pagination: Meta? = null
    private val items: MutableList<EventTransactionListModel> = mutableListOf()

    override fun getDataItemCount(): Int = items.size

    override fun onBindDataViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val itemViewHolder = viewHolder as? ViewHolder

        // The listener's onTicketSelected is passed as a function reference, so a ticket tap
        // reaches it with the row model.
        itemViewHolder?.bindView(lifecycleOwner, items[position], eventTransactionModelListener::onTicketSelected)
    }

    /**
     * The parent is force-unwrapped, so a null parent throws here.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder = ViewHolder.create(parent!!)

    fun updateTransactions(data: Response<*>) {
        // Runs before the payload is inspected, so the loading state is hidden for every response,
        // including ignored String payloads.
        hideLoading()

        data.data.let {
            if (it is PagedList<*>) {
                pagination = it.meta

                // An empty first page clears the list; an empty later page keeps the earlier rows.
                if (it.items.isEmpty()) {
                    // Pagination has already been set from this page's meta, so the null test
                    // checks the incoming page, not the previous one.
                    if (pagination == null || it.meta.offset == 0L) {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    return
                }

                // The first page replaces the list, later pages are appended to it
                if (pagination == null || it.meta.offset == 0L) {
                    items.clear()
                    // Items that are not EventTransactionOutput are dropped, so the row count can
                    // be lower than the page's item count.
                    items.addAll(it.items.filterIsInstance<EventTransactionOutput>().map { EventTransactionListModel(it, eventTransactionModelListener) })
                    notifyDataSetChanged()

                    return
                }

                // Example: with 20 rows and a 10-item page at offset 20, positionStart is 20 and
                // 10 inserts are announced starting at position 20.
                val positionStart = items.size
                items.addAll(it.items.filterIsInstance<EventTransactionOutput>().map { EventTransactionListModel(it, eventTransactionModelListener) })
                notifyItemRangeInserted(positionStart, items.size - positionStart)
            } else if (it is String) {
                return
            } else {
                items.clear()
                pagination = null
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(private val binding: EventTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = EventTransactionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return ViewHolder(binding)
            }
        }

        fun bindView(
            lifecycleOwner: LifecycleOwner,
            item: EventTransactionListModel,
            openEventTicketDetailFunc: (EventTransactionListModel) -> Unit,
        ) {
            binding.setTransaction(item)
            binding.lifecycleOwner = lifecycleOwner

            // A new TicketAdapter is created on every bind, and its callback captures this bind's
            // item, so a recycled holder reports taps for its current row.
            val ticketAdapter = TicketAdapter { ticket, pos ->
                openTicketDetail(item, openEventTicketDetailFunc, ticket, pos)
            }

            val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

            with(binding.transactionsRecycler) {
                this.layoutManager = layoutManager
                adapter = ticketAdapter
            }
        }

        private fun openTicketDetail(
            model: EventTransactionListModel,
            openEventTicketDetailFunc: (EventTransactionListModel) -> Unit,
            ticket: EventTicketModel,
            position: Int,
        ) {
            selectTicketAndOpen(model, openEventTicketDetailFunc, ticket, position)
        }

        private fun selectTicketAndOpen(
            model: EventTransactionListModel,
            openEventTicketDetailFunc: (EventTransactionListModel) -> Unit,
            ticket: EventTicketModel,
            position: Int,
        ) {
            model.apply {
                // The position is stored before the callback runs, so the listener can read
                // selectedTicketPos from the model it receives.
                selectedTicketPos = position
                openEventTicketDetailFunc(model)
            }
        }
    }
}
