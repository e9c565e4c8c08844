/*
 * Holds a paged list of event ticket transactions, the buyer info for one ticket, and the
 * cancelling of a transaction, each as a LiveData of Response that goes from loading to success,
 * empty or error. initialize stores the ticket model and view mode, then loads buyer info.
 * loadTransactions restarts paging from the first page, and loadMoreTransactions fetches the next
 * page; loadJob tracks both. Each successful page replaces pagination, and the next offset is
 * derived from it.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.EventTicketModel
import app.event.model.EventTransactionOutput
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.PagingMeta
import app.resources.Response2 as Response
import app.usecase.event.CancelEventTransaction
import app.usecase.event.GetEventTransaction
import app.usecase.event.GetEventTransactionList

class EventTransactionListViewModel(
    private val listBuyerInfoUseCase: GetEventTransaction,
    private val listTransactionUseCase: GetEventTransactionList,
    private val cancelEventTransactionUseCase: CancelEventTransaction,
) : ViewModel(), RetryClickListener {

    /**
     * Set only by initialize, but read after the buyer info use case returns, so initialize must
     * run before any buyer info result is routed.
     */
    private lateinit var viewMode: EventTicketViewMode
    private var eventTicketModel: EventTicketModel? = null

    private val _transactionList = MutableLiveData<Response<Any>>()
    val transactionList: LiveData<Response<Any>> get() = _transactionList

    private val _buyerInfoList = MutableLiveData<Response<Any>>()
    val buyerInfoList: LiveData<Response<Any>> get() = _buyerInfoList

    private val _cancelTransactionResult = MutableLiveData<Response<Any>>()
    val cancelTransactionResult: LiveData<Response<Any>> get() = _cancelTransactionResult

    /**
     * Tracks only transaction page loads, so a refresh can cancel a running page and a load-more
     * can wait behind one.
     */
    private var loadJob: Job? = null

    lateinit var pagination: PagingMeta
        private set

    init {
        pagination = createDefaultPagination()
    }

    override fun onRetryClick() {
        // Retry resets pagination and loads the first page again.
        loadTransactions()
    }

    /**
     * UI actions
     */

    fun initialize(
        eventTicketModel: EventTicketModel,
        viewMode: EventTicketViewMode = EventTicketViewMode.SOLO
    ) {
        this.viewMode = viewMode
        this.eventTicketModel = eventTicketModel
        loadBuyerInfoList()
    }

    fun loadTransactions() {
        pagination = createDefaultPagination()
        _transactionList.postValue(Response.loading())
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // With the default offset of -10, offset + abs(offset) is -10 + 10 = 0, so the first
            // request asks for 10 rows from offset 0.
            getTransactionList(
                currentPagination().offset + abs(currentPagination().offset),
                currentPagination().limit
            )
        }
    }

    fun loadMoreTransactions() {
        if (loadJob?.isActive == true) {
            // Wait for the running load, then fetch the next page
            val previousJob = loadJob
            // Pagination is read only after the join, so it already holds the previous load's
            // meta; for example, offset 0 and limit 10 give offset 10.
            loadJob = viewModelScope.launch {
                previousJob?.join()

                launch {
                    getTransactionList(
                        offset = pagination.offset + pagination.limit,
                        limit = pagination.limit
                    )
                }
            }
        } else {
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                // No load is running, so LoadMoreTransactionsRequest, built with this view model,
                // is passed as the block to withContext and runs on the IO dispatcher.
                withContext(
                    Dispatchers.IO,
                    LoadMoreTransactionsRequest(this@EventTransactionListViewModel)
                )
            }
        }
    }

    internal suspend fun getTransactionList(offset: Long, limit: Long) {
        // The use case takes limit first and offset second, both narrowed to Int.
        when (val result = listTransactionUseCase.execute(limit.toInt(), offset.toInt())) {
            is Result.Success -> {
                // Later load-more calls count from the offset and limit the server returned.
                pagination = result.data.meta.let { PagingMeta(it.limit, it.next, it.offset, it.total) }

                // Only an empty first page is the empty state; an empty later page goes to the
                // adapter as a page, so the rows already shown stay.
                if (result.data.items.isEmpty() && offset == 0L) {
                    _transactionList.postValue(Response.empty())
                } else {
                    _transactionList.postValue(Response.success(result.data))
                }
            }

            is Result.Error -> {
                // An offset still at -10 means no page has loaded since the last reset, so the
                // error is shown. Once a page has loaded, a failed later page posts success with
                // an empty string instead, and the rows already shown stay.
                if (currentPagination().offset != createDefaultPagination().offset) {
                    _transactionList.postValue(Response.success(""))
                } else {
                    _transactionList.postValue(Response.error(Throwable(result.errorMessage)))
                }
            }
        }
    }

    fun loadBuyerInfoList() {
        // Both targets get loading because the view mode decides only later which one receives the
        // result.
        eventTicketModel?.buyerInfoListResponse?.postValue(Response.loading())
        _buyerInfoList.postValue(Response.loading())
        viewModelScope.launch {
            val result = listBuyerInfoUseCase.execute(eventTicketModel?.entity?.id ?: 0)

            val buyerResponse = if (result is Result.Success) {
                if (result.data.isEmpty()) {
                    Response.empty()
                } else {
                    Response.success(result.data)
                }
            } else if (result is Result.Error) {
                Response.error(Throwable(""))
            } else {
                // Any other Result kind posts nothing, so both targets stay in loading.
                return@launch
            }

            // SOLO sends the result to the ticket model's own LiveData; TICKET_LIST sends it to
            // buyerInfoList.
            if (viewMode == EventTicketViewMode.SOLO) {
                eventTicketModel?.buyerInfoListResponse?.postValue(buyerResponse)
            } else {
                _buyerInfoList.postValue(buyerResponse)
            }
        }
    }

    fun cancelTransaction(eventTicketTransaction: EventTransactionOutput) {
        _cancelTransactionResult.postValue(Response.loading())
        viewModelScope.launch {
            when (val result = cancelEventTransactionUseCase.execute(eventTicketTransaction.id)) {
                is Result.Success -> _cancelTransactionResult.postValue(Response.success(""))
                is Result.Error -> _cancelTransactionResult.postValue(Response.error(Throwable("")))
            }
        }
    }

    fun currentPagination(): PagingMeta = pagination

    enum class EventTicketViewMode {
        SOLO, TICKET_LIST
    }

    /**
     * Limit 10, no next, offset -10, total 0. The first-page and error checks rely on this
     * negative offset.
     */
    private fun createDefaultPagination() = PagingMeta(
        10L, null, -10L, 0L
    )
}
