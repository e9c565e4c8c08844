/*
 * Runs the three-step ticket checkout in a view pager driven by the purchase view model's
 * navigation events. It keeps the step indicator in sync and logs analytics on each step change. A
 * payment view model collects the payment, and its result is checked against the tickets' total
 * before buyTicket runs. The transaction outcome closes the screen with a result, shows a
 * blocked-user dialog or shows a toast. Back presses become BACK navigation and do not finish the
 * screen directly.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import actions.EmailSender
import actions.PhoneDialer
import app.analytics.checkout.AdvanceStepTicketCheckoutEvent
import app.analytics.checkout.BackStepTicketCheckoutEvent
import app.analytics.checkout.ExitTicketCheckoutEvent
import app.ui.dialog.BaseDialog
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import kotlinx.coroutines.launch
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.base.components.CachesLastItemNotScrollableViewPager
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentBehaviorWrapper
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import behavior.PaymentBehavior
import app.usecase.event.EventHolder
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Buys tickets of the event the detail screen handed on, in three steps (choose the tickets, answer
 * their questions, pay). The detail screen reads the result: [RESULT_OPEN_TRANSACTIONS] after a
 * purchase (it opens the bought tickets), [RESULT_RELOAD_EVENT] when the event should be reloaded.
 */
class EventTicketPurchaseActivity : BaseColoredStatusBarActivity() {
    private val viewModel: EventTicketPurchaseViewModel by viewModel()
    /**
     * Built on first use with the held event's payment option. A null event gives a null option.
     */
    private val paymentViewModel: PaymentViewModel by viewModel {
        // Tickets go straight to the payment form: no donation options, no amount to type.
        parametersOf(get<EventHolder>().getEvent()?.paymentOption, PaymentBehaviorWrapper(object : PaymentBehavior() {
            override fun isBoletoEnabled() = false
        }))
    }

    /**
     * Assigned in onCreate, and onNavigation and the step listener read it, so neither may run
     * before onCreate.
     */
    private lateinit var pager: CachesLastItemNotScrollableViewPager

    /** The blocked-user dialog on screen, replaced as the unlocking goes on ([UnlockUserCollector]). */
    var blockedUserDialog: BaseDialog? = null

    /**
     * Lazy, so it is built on first access, which in this class happens on the first transaction
     * error.
     */
    val blockedUserComponent: BlockedUserComponent by lazy {
        BlockedUserComponent(
            this,
            this,
            SendEmailAction(EmailSender(this)),
            DialPhoneAction(PhoneDialer(this)),
            UnlockUserAction(viewModel),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_ticket_purchase_activity)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar)!!)
        title = getString(R.string.event_detail_buy_ticket)

        pager = findViewById<CachesLastItemNotScrollableViewPager>(R.id.event_ticket_purchase_view_pager)!!
        pager.adapter = EventTicketPurchasePagerAdapter(supportFragmentManager)
        val stepView = findViewById<StepView>(R.id.event_ticket_purchase_step_view)!!
        stepView.setSteps(
            listOf(
                getString(R.string.event_ticket_purchase_step_tickets),
                getString(R.string.event_ticket_purchase_step_info),
                getString(R.string.event_ticket_purchase_step_payment),
            )
        )
        // Only steps already passed can be gone back to.
        stepView.setOnStepClickListener { step -> if (step < pager.currentItem) pager.currentItem = step }
        // Every page change, from navigation or from back, moves the step indicator, so the two
        // stay aligned.
        pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = stepView.go(position, true)
        })
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { viewModel.processState.collect(UnlockUserCollector(this@EventTicketPurchaseActivity)) }

        // Enabled for the activity's whole lifetime, so system back always goes through BACK
        // navigation, which chooses between the previous step and leaving.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.navigate(EventTicketPurchaseNavigationOptions.BACK, null)
        })
        viewModel.navigation.observe(this) { onNavigation(it) }
        viewModel.transaction.observe(this) {
            when (it.status) {
                Status.SUCCESS -> finishPurchaseWithDefaults(true)
                Status.ERROR -> if (blockedUserComponent.isBlockedUserError(it.error)) {
                    // A blocked registration offers to contact the church or to finalize it with a code.
                    val church = viewModel.userData.value?.welleLix
                    // An earlier dialog is dismissed first, so repeated errors leave only one
                    // dialog on screen.
                    blockedUserDialog?.dismiss()
                    blockedUserDialog = blockedUserComponent.createBlockedUserDialog(church?.email, church?.phone)
                    blockedUserDialog?.show()
                } else {
                    // Falls back to a generic message when the error has no message.
                    showMessage(it.error?.message ?: getString(R.string.event_ticket_purchase_error))
                }
                else -> Unit
            }
        }
        // Suppose the form returns 50.00 while the tickets total 80.00. compareTo is then
        // non-zero, so the payment is recalculated at 80.00 and nothing is bought yet. A request
        // already at 80.00 buys the tickets. If the total is still unknown, the request is bought
        // as it arrives, and a null request does nothing.
        paymentViewModel.paymentResult.observe(this) { request ->
            val total = viewModel.totalTicketsPrice.value
            // The sheet prices the payment by the event's payment option: it is priced again at the tickets' total.
            if (request != null && total != null && request.value.amount.compareTo(total.amount) != 0) {
                paymentViewModel.calculatePayment(total)
            } else {
                request?.let { viewModel.buyTicket(it, "") }
            }
        }
    }

    private fun onNavigation(args: EventTicketPurchaseNavigationArgs) {
        when (args.options) {
            EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT,
            EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT,
            EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT -> {
                // The three step options must carry the target page index as a non-null Int
                // payload, or this cast throws.
                val step = args.payload as Int
                // Only forward moves are tracked here: going from step 0 to 2 logs 0 to 2, while
                // jumping back from 2 to 0 logs nothing.
                if (step > pager.currentItem) AdvanceStepTicketCheckoutEvent(this).trackStepChange(pager.currentItem, step)
                pager.currentItem = step
            }

            // On the first step, back logs the exit and leaves the checkout. On a later step it
            // goes back one page, for example from 2 to 1, and logs that move.
            EventTicketPurchaseNavigationOptions.BACK ->
                if (pager.currentItem > 0) {
                    BackStepTicketCheckoutEvent(this).trackStepChange(pager.currentItem, pager.currentItem - 1)
                    pager.currentItem = pager.currentItem - 1
                } else {
                    ExitTicketCheckoutEvent(this).trackStep(pager.currentItem)
                    finish()
                }

            EventTicketPurchaseNavigationOptions.BUY_TICKETS ->
                // A paid purchase goes through the payment form, whose result buys the tickets.
                if (viewModel.isPaymentRequired()) {
                    PaymentFragment().show(supportFragmentManager, PaymentFragment::class.java.name)
                } else {
                    viewModel.buyTicket(null, "")
                }

            // The payload decides the text: a NoTicketsAddedThrowable means no ticket was chosen,
            // and anything else is shown as a missing mandatory answer.
            EventTicketPurchaseNavigationOptions.VALIDATION_ERROR -> showMessage(
                getString(
                    if (args.payload is EventTicketPurchaseViewModel.NoTicketsAddedThrowable) R.string.event_ticket_purchase_no_tickets
                    else R.string.event_ticket_purchase_info_field_item_mandatory_field
                )
            )

            else -> Unit
        }
    }

    private fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    /** Closes the purchase; with [openTransactions] the detail screen opens the bought tickets. */
    fun finishPurchaseWithDefaults(openTransactions: Boolean) {
        // Passing false closes the screen with RESULT_RELOAD_EVENT, so the detail screen reloads
        // the event instead of opening the tickets.
        setResult(if (openTransactions) RESULT_OPEN_TRANSACTIONS else RESULT_RELOAD_EVENT)
        finish()
    }

    companion object {
        const val RESULT_RELOAD_EVENT = 99
        const val RESULT_OPEN_TRANSACTIONS = 98
        /**
         * Private, so callers start the screen through startForResult and tell the outcomes apart
         * by the result codes above.
         */
        private const val REQUEST_CODE = 1001

        @Suppress("DEPRECATION")
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, EventTicketPurchaseActivity::class.java), REQUEST_CODE)
        }
    }
}
