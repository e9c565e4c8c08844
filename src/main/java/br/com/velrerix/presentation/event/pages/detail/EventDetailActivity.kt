/*
 * Shows one event's details by hosting four fragments and turning navigation requests from
 * EventDetailViewModel's info stream into external intents, bottom sheets and snackbars. The event
 * id comes first from a deep link's "id" query parameter and otherwise from the int extra that
 * start puts on the intent, and Koin hands it to the view model. onCreate installs the fragment
 * factory before super.onCreate, then sets up the toolbar, subscribes to navigation and binds the
 * layout. Results from the ticket purchase screen either reload the event or replace this screen
 * with the transaction list.
 */
package br.com.velrerix.presentation.event.pages.detail

import actions.EmailSender
import actions.PhoneDialer
import actions.WebOpener
import messaging.WhatsAppOpener
import analytics.AnalyticsEventBuilder
import analytics.TextUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import br.com.velrerix.comuvidaplena.R
import app.databinding.EventDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleInfoFragment
import br.com.velrerix.presentation.event.model.EventBaseModel
import br.com.velrerix.presentation.event.model.EventDetailModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.CustomTabsLauncher
import app.ui.SnackbarUtils
import app.ui.ToastUtils
import ui.binding.ViewBindings

class EventDetailActivity : BaseColoredStatusBarActivity() {
    val binding: EventDetailActivityBinding by ViewBindings.activityBinding<EventDetailActivityBinding>(
        R.layout.event_detail_activity
    )

    /**
     * The id is resolved once, when the view model is first created. A deep-link id wins over the
     * extra, so "?id=42" gives 42 even if the extra holds 7. With neither source present, the view
     * model receives 0.
     */
    val viewModel: EventDetailViewModel by viewModel<EventDetailViewModel> {
        parametersOf(parseEventId() ?: intent.getIntExtra("com.br.velrerix.param_event_id", 0))
    }

    /**
     * Holds the most recent speaker or schedule sheet so that ACCESS_SITE and unmatched options
     * can dismiss it. It is overwritten each time a new sheet is shown.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null


    /**
     * Observing with the activity as lifecycle owner delivers events only while it is started.
     * Each branch reads its payload from it.data, cast to the type that branch expects.
     */
    fun bindNavigation() {
        viewModel.info.observe(this) {
            when (it.option) {
                EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO -> {
                    bottomSheet = EventSpeakerInfoFragment.newInstance()
                    bottomSheet?.show(supportFragmentManager, null)
                }
                EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO -> {
                    bottomSheet = EventTimeScheduleInfoFragment.newInstance()
                    bottomSheet?.show(supportFragmentManager, null)
                }
                EventDetailNavigationOptions.ACCESS_SITE -> {
                    try {
                        // Either requireNotNull throws IllegalArgumentException when the data is
                        // missing or is not a String. That exception is caught below and shown as
                        // the error toast.
                        val rawSite = requireNotNull(requireNotNull(it.data) as? String)
                        val site = if (rawSite.contains("http")) rawSite else "https://$rawSite"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site)))
                    } catch (e: IllegalArgumentException) {
                        ToastUtils.showShortCenteredToast(this, resources.getString(R.string.event_detail_access_site_error_message))
                    } catch (e: Exception) {
                        ToastUtils.showShortCenteredToast(this, resources.getString(R.string.event_detail_access_site_error_message))
                    } finally {
                        // Runs whether the site opened or failed, closing any sheet that requested
                        // it.
                        bottomSheet?.dismiss()
                    }
                }
                EventDetailNavigationOptions.OPEN_MAP -> {
                    try {
                        val mapUrl = requireNotNull(requireNotNull(it.data) as? String)

                        val gmmIntentUri = Uri.parse(mapUrl)
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // Pinning the intent to the maps package makes startActivity throw when
                        // that app is absent. The catch turns this into a toast instead of a
                        // chooser.
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        ToastUtils.showShortCenteredToast(this, getString(R.string.event_detail_open_map_error_message))
                    }
                }
                EventDetailNavigationOptions.CALENDAR -> {
                    try {
                        // This payload must be the whole EventDetailModel. Its start and end dates
                        // are converted to epoch milliseconds because the calendar insert extras
                        // expect them.
                        val event = requireNotNull(requireNotNull(it.data) as? EventDetailModel)

                        val intent = Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStartDate().toEpochMillis())
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEndDate().toEpochMillis())
                            .putExtra(CalendarContract.Events.TITLE, event.getName())
                            .putExtra(CalendarContract.Events.DESCRIPTION, event.getNotes())
                            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

                        // The location extra is added only when the text is not blank, so the
                        // calendar app leaves the field empty otherwise.
                        if (TextUtils.isNotBlank(event.getLocationText())) {
                            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocationText())
                        }

                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShortCenteredToast(this, getString(R.string.event_detail_save_calendar_error_message))
                    }
                }
                // The URL handling matches ACCESS_SITE, but this branch leaves any open bottom
                // sheet in place.
                EventDetailNavigationOptions.ACCESS_EVENT_SITE -> {
                    try {
                        val site = requireNotNull(requireNotNull(it.data) as? String)
                        val url = if (site.contains("http")) site else "https://$site"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: IllegalArgumentException) {
                        ToastUtils.showShortCenteredToast(this, resources.getString(R.string.event_detail_access_site_error_message))
                    } catch (e: Exception) {
                        ToastUtils.showShortCenteredToast(this, resources.getString(R.string.event_detail_access_site_error_message))
                    }
                }
                EventDetailNavigationOptions.TICKET_PURCHASE -> {
                    // The event is read from the view model's current value, not from it.data. A
                    // null event or any status other than OPEN falls to the snackbar.
                    val event = viewModel.event.value?.data as? EventDetailModel
                    if (event?.inscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.OPEN) {
                        // The entity is handed to the view model before the purchase screen is
                        // started for a result, which onActivityResult then handles.
                        viewModel.passEventToPurchase(event.entity)
                        EventTicketPurchaseActivity.startForResult(this)
                    } else {
                        SnackbarUtils.showIndefiniteMessage(
                            this,
                            binding.coordinatorLayout,
                            R.string.event_detail_tickets_not_available
                        )
                    }
                }
                EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN -> {
                    SnackbarUtils.showIndefiniteMessage(
                        this,
                        binding.coordinatorLayout,
                        R.string.event_detail_user_not_logged_in
                    )
                }
                EventDetailNavigationOptions.OPEN_URL -> openUrl(it.data as? String)
                EventDetailNavigationOptions.OPEN_WHATSAPP_CHAT -> openWhatsAppChat(it.data as? String)
                EventDetailNavigationOptions.SEND_EMAIL -> sendEmail(it.data as? String)
                EventDetailNavigationOptions.PHONE_CALL -> callPhone(it.data as? String)
                EventDetailNavigationOptions.EXTERNAL_SUBSCRIPTION -> openSubscription(it.data as? String)
                else -> bottomSheet?.dismiss()
            }
        }
    }

    private fun callPhone(number: String?) {
        PhoneDialer(this).dial(number)
    }

    private fun openUrl(url: String?) {
        WebOpener(this).open(url)
    }

    private fun openWhatsAppChat(url: String?) {
        WhatsAppOpener(this).open(url)
    }

    private fun sendEmail(email: String?) {
        EmailSender(this).send(email)
    }

    private fun openSubscription(url: String?) {
        // Null or blank URLs are silently ignored. The third argument is passed as an empty
        // string.
        if (url.isNullOrBlank()) return

        CustomTabsLauncher.openInCustomTabsOrWebView(this, url, "")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is examined; requestCode is ignored. 99 reloads the event and 98 leaves
        // for the transaction list. Any other code just reaches super.
        when (resultCode) {
            99 -> {
                viewModel.fetchData()
            }

            98 -> {
                // finish only schedules this activity's removal, so starting the list from this
                // context afterwards still works and leaves the detail screen off the back stack.
                finish()
                EventTransactionListActivity.start(this)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because that call restores saved
        // fragments through the fragment manager.
        supportFragmentManager.fragmentFactory = EventDetailFragmentFactory()

        super.onCreate(savedInstanceState)

        setupToolbar()
        bindNavigation()

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // After recreation the fragment manager restores the existing fragments, so adding them
        // again would create duplicates in each container.
        if (savedInstanceState == null) {
            addFragments()
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back from a browser, map or dialer counts as a new
        // screen view.
        trackScreenView()
    }

    fun trackScreenView() {
        val analyticsEvent = AnalyticsEventBuilder()
        analyticsEvent.putString("screen_name", "event_detail")
        // Reading eventId creates the view model here if nothing has accessed it yet.
        analyticsEvent.putInt("content_id", viewModel.eventId)
        analyticsEvent.logEvent(this, "screen_view")
    }

    /**
     * Each fragment goes into its own container through a separate asynchronous commit, with an
     * empty argument bundle. The classes are instantiated by the factory set in onCreate.
     */
    fun addFragments() {
        supportFragmentManager.beginTransaction()
            .add(R.id.event_detail_fragment, EventDetailFragment::class.java, Bundle()).commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.event_speakers_fragment, EventSpeakersFragment::class.java, Bundle()).commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.event_time_schedule_fragment, EventTimeScheduleFragment::class.java, Bundle())
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.event_contact_fragment, EventContactFragment::class.java, Bundle()).commit()
    }

    fun setupToolbar() {
        val toolbar = binding.toolbarInclude.toolbar
        setupToolbar(toolbar)

        // Deep-link launches carry no title extra, so the title falls back to the generic toolbar
        // string.
        val eventTitle = intent.getStringExtra("com.br.velrerix.param_event_title")

        title = eventTitle ?: getString(R.string.event_detail_toolbar_title)
    }

    // Event id taken from the "id" query parameter of a deep link, if any
    private fun parseEventId(): Int? {
        return try {
            // toInt throws on a non-numeric id such as "abc". The catch returns null, so the id
            // falls back to the intent extra.
            intent.data?.getQueryParameter("id")?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read back by the viewModel delegate and setupToolbar.
         */
        fun start(context: Context, eventId: Int, eventTitle: String) {
            Intent(context, EventDetailActivity::class.java).apply {
                putExtra("com.br.velrerix.param_event_id", eventId)
                putExtra("com.br.velrerix.param_event_title", eventTitle)
                context.startActivity(this)
            }
        }
    }
}
