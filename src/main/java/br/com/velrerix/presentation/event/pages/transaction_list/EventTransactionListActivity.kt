/*
 * Shows a paged list of event ticket transactions and handles the row actions that arrive through
 * TransactionListListener. onCreate binds the view model and asks it for the first page. It then
 * wires the toolbar, the endlessly scrolling list, the cancel loading dialog and the cancel-result
 * observer. Row actions copy payment digits to the clipboard, open a ticket detail dialog with a
 * QR code, or confirm and request a transaction cancel. A successful cancel restarts this screen
 * with a flag in its launch intent, and the new instance reads that flag to show a confirmation
 * message.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import app.databinding.EventTicketDetailTransactionItemBinding
import app.databinding.EventTransactionListBinding
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.adapters.CollapsibleListAdapter
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Status
import androidx.core.content.ContextCompat
import decoration.SpacingDecoration
import app.ui.dialog.CustomDialog
import app.ui.dialog.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paging.hasNext
import qrcode.QrCodeGenerator
import list.adapter.EndlessScrollListener
import app.ui.ClipboardHelper
import app.ui.SnackbarUtils
import ui.binding.activityBinding

class EventTransactionListActivity : BaseColoredStatusBarActivity(), TransactionListListener {
    private val binding by activityBinding<EventTransactionListBinding>(R.layout.event_transaction_list_activity)
    private val viewModel: EventTransactionListViewModel by viewModel()

    /**
     * Stays null until setupRecyclerView runs in onCreate, so the scroll listener reaches it
     * through a safe call.
     */
    private var adapter: EventTransactionAdapter? = null
    /**
     * Built in createCancelLoadingDialog before observeCancelTransaction registers the observer in
     * onCreate, so the observer only runs once this is initialised.
     */
    private lateinit var mCancelLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Only the first page is requested here; later pages are requested only from the scroll
        // listener in setupRecyclerView.
        viewModel.loadTransactions()

        setupToolbar()
        setupRecyclerView()
        createCancelLoadingDialog()

        observeCancelTransaction()
        showCanceledMessageIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * With exactly one ticket, index 0 is preselected and its detail opens at once. With zero or
     * several tickets the picker fragment opens instead, and a null list counts as zero. For
     * example, a size of 3 opens the fragment, and null gives 0, which also opens the fragment.
     */
    override fun onTicketSelected(eventTransactionListModel: EventTransactionListModel) {
        if ((eventTransactionListModel.getTicketList().value?.size ?: 0) == 1) {
            eventTransactionListModel.selectedTicketPos = 0
            showSingleTicketDetail(eventTransactionListModel)
        } else {
            EventTransactionListDialogFragment
                .newInstance(eventTransactionListModel)
                .show(supportFragmentManager, "EVENT_TICKET_DETAIL_FRAGMENT_TAG")
        }
    }

    /**
     * Copies the raw billet digits under the billet hint label and sets digitsCopied to true. It
     * then starts a three-second timer whose ticks do nothing and whose finish sets the flag back
     * to false.
     */
    override fun copyBilletDigits(eventTransactionListModel: EventTransactionListModel) {
        ClipboardHelper.copy(
            baseContext,
            getString(R.string.payment_billet_success_hint_barcode),
            eventTransactionListModel.getBilletDigitsRaw()
        )
        eventTransactionListModel.digitsCopied.postValue(true)
        // Clears the "copied" flag again after three seconds
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                eventTransactionListModel.digitsCopied.postValue(false)
            }
        }.start()
    }

    /**
     * Follows the same flow as copyBilletDigits, but copies the Pix string under the Pix hint
     * label.
     */
    override fun copyPixDigits(eventTransactionListModel: EventTransactionListModel) {
        ClipboardHelper.copy(
            baseContext,
            getString(R.string.payment_pix_success_hint_copy_barcode_full_string),
            eventTransactionListModel.getPixDigits()
        )
        eventTransactionListModel.digitsCopied.postValue(true)
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                eventTransactionListModel.digitsCopied.postValue(false)
            }
        }.start()
    }

    /**
     * The negative button carries the confirm text and triggers the cancel, while the positive
     * button carries the deny text and only dismisses. Progress and outcome come back through
     * cancelTransactionResult, which observeCancelTransaction handles.
     */
    override fun showCancelDialog(eventTransactionListModel: EventTransactionListModel) {
        CustomDialog
            .CustomDialogBuilder(this)
            .setCancelable(true)
            .setTitleAndMessageRes(
                R.string.event_transaction_item_cancel_transaction_dialog_title,
                R.string.event_transaction_item_cancel_transaction_dialog_subtitle
            )
            .setNegativeButton(getString(R.string.event_transaction_item_cancel_transaction_dialog_confirm)) { dialog, _ ->
                dialog.dismiss()
                viewModel.cancelTransaction(eventTransactionListModel.entity)
            }
            .setPositiveButton(getString(R.string.event_transaction_item_cancel_transaction_dialog_deny)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Inflates a fresh detail layout on each call, gives it its own vertical list with 12 spacing
     * and a CollapsibleListAdapter, and shows it inside an AlertDialog.
     */
    override fun showTicketDetail(eventTicketTransactionModel: EventTransactionListModel) {
        val view = EventTicketDetailTransactionItemBinding.inflate(layoutInflater).apply {
            setTransaction(eventTicketTransactionModel)
            lifecycleOwner = this@EventTransactionListActivity
            itemsList.apply {
                addItemDecoration(
                    SpacingDecoration(0, 12)
                )
                layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = CollapsibleListAdapter()
            }
        }

        // Runs only when the model has a selected ticket. It wraps that ticket in
        // EventTicketModel, stores it on the model, initializes the view model with it, and hands
        // the model a retry hook bound to loadBuyerInfoList. onTicketSelected sets index 0 before
        // calling here for single-ticket transactions.
        eventTicketTransactionModel.getSelectedTicket()?.let {
            val ticket = EventTicketModel(it)
            eventTicketTransactionModel.selectedTicketModel.value = ticket
            viewModel.initialize(ticket)

            eventTicketTransactionModel.retryLoadingBuyerInfoList = viewModel::loadBuyerInfoList
        }

        val builder = AlertDialog.Builder(this)
        builder.setView(view.root)

        val whiteColor = getWhiteColor()
        val blackColor = getSolidBlackColor()
        // When a code exists, it is drawn as a 512 by 512 QR bitmap, black on white, into the
        // status icon. Without a code, the icon keeps whatever the layout gives it.
        eventTicketTransactionModel.getCode()?.let { qrCode ->
            val qrcodeColored = QrCodeGenerator.from(qrCode).size(512, 512).colors(blackColor, whiteColor).bitmap()

            view.statusIcon.setImageBitmap(qrcodeColored)
        }
        builder.create().apply {
            // Gives the model a callback that dismisses this particular dialog. The transparent
            // window background removes the default dialog frame, so only the inflated view is
            // drawn.
            eventTicketTransactionModel.closeDialog = { dismiss() }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * LOADING shows the non-cancelable loading dialog. SUCCESS closes it, starts a new instance of
     * this screen with the canceled flag and finishes this one, so the list is rebuilt from the
     * first page. ERROR closes it and shows an indefinite snackbar. Any other status is ignored.
     */
    private fun observeCancelTransaction() {
        viewModel.cancelTransactionResult.observe(this) {
            when (it.status) {
                Status.LOADING -> mCancelLoadingDialog.show()

                Status.SUCCESS -> {
                    mCancelLoadingDialog.cancel()
                    start(this, true)
                    finish()
                }

                Status.ERROR -> {
                    mCancelLoadingDialog.cancel()
                    SnackbarUtils.showIndefiniteMessage(
                        baseContext,
                        binding.root,
                        R.string.event_transaction_item_cancel_error
                    )
                }

                else -> Unit
            }
        }
    }

    private fun showCanceledMessageIfNeeded() {
        // This key must match the one written in start, and a missing extra reads as false.
        val isCanceled = intent.getBooleanExtra(
            "br.com.velrerix.presentation.event.pages.transaction_list.eventTransactionListActivity.canceled_message",
            false
        )

        if (isCanceled) {
            SnackbarUtils.showIndefiniteMessage(
                baseContext,
                binding.root,
                R.string.event_transaction_item_cancel_success
            )
        }
    }

    private fun showSingleTicketDetail(transactionModel: EventTransactionListModel) {
        showTicketDetail(transactionModel)
    }

    /**
     * These two colors become the QR foreground (black) and background (white) in
     * showTicketDetail.
     */
    private fun getWhiteColor() = ContextCompat.getColor(baseContext, (R.color.white))
    private fun getSolidBlackColor() = ContextCompat.getColor(baseContext, (R.color.solid_black))

    /**
     * Called from onResume, so a screen_view event is logged every time the screen returns to the
     * foreground, not only when it is created.
     */
    private fun trackScreenView() {
        val builder = AnalyticsEventBuilder()
        builder.putString("screen_name", "event_ticket_list")
        builder.logEvent(this, "screen_view")
    }

    private fun createCancelLoadingDialog() {
        // Not cancelable, so the user cannot dismiss it while the cancel request runs; only the
        // observer closes it.
        mCancelLoadingDialog = LoadingDialog.LoadingBuilder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.event_transaction_item_cancel_dialog_title,
                R.string.event_transaction_item_cancel_dialog_subtitle
            )
            .build()
    }

    private fun setupRecyclerView() {
        adapter = EventTransactionAdapter(this, this)
        val layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // The same layoutManager instance goes to both the RecyclerView and the
        // EndlessScrollListener that is built on it.
        binding.transactionList.getRecyclerView().apply {
            this.layoutManager = layoutManager
            adapter = this@EventTransactionListActivity.adapter

            addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                // Runs when the listener asks for more rows while pagination has a next page.
                // Each call shows the footer loader and asks for the next page.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // The page and totalItemsCount arguments are ignored because paging state
                    // lives in viewModel.pagination. When it reports no next page, no footer
                    // loader is shown and nothing is requested.
                    if (viewModel.pagination.hasNext()) {
                        this@EventTransactionListActivity.adapter?.showLoading()
                        viewModel.loadMoreTransactions()
                    }
                }
            })
        }
    }

    private fun setupToolbar() {
        // The toolbar comes from the emptyView binding, and the title is set after setupToolbar
        // has configured it.
        val toolbar = binding.emptyView.toolbar
        setupToolbar(toolbar)
        title = getString(R.string.event_ticket_list_toolbar_title)
    }

    companion object {
        /**
         * isCanceled defaults to false, and the new instance reads it in
         * showCanceledMessageIfNeeded. The calling activity is not finished here; the
         * cancel-success path finishes itself.
         */
        fun start(activity: Activity, isCanceled: Boolean = false) {
            Intent(activity, EventTransactionListActivity::class.java).apply {
                putExtra(
                    "br.com.velrerix.presentation.event.pages.transaction_list.eventTransactionListActivity.canceled_message",
                    isCanceled
                )
                activity.startActivity(this)
            }
        }
    }
}
