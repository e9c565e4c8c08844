/*
 * Holds the event detail screen's state. It loads the event when created and exposes it as a
 * loading, success or error response. Loading and sharing run on the IO dispatcher and publish
 * through postValue. Each user action funnels into navigate, which posts a NavigationEvent made of
 * an option and an untyped payload. The two mapped streams read that same payload back as a ticket
 * option or a schedule day. resetNavigation posts IDLE over the last action, so a view that
 * observes again, and so gets the latest value, sees no pending action.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.presentation.event.model.EventDetailModel
import br.com.velrerix.presentation.event.model.EventScheduleDayModel
import br.com.velrerix.presentation.event.model.EventTicketInfoListener
import br.com.velrerix.presentation.event.model.TicketOptionModel
import app.event.model.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.Response2
import app.share2.ShareContent
import app.sharing.ShareUseCase
import app.usecase.event.EventHolder
import app.usecase.event.GetEvent

/**
 * Passes itself into each EventDetailModel it builds. As EventTicketInfoListener, its callPhone,
 * openUrl, openWhatsAppChat and sendEmail each become a navigation event.
 */
class EventDetailViewModel(
    val eventId: Int,
    private val viewEventUseCase: GetEvent,
    private val getUserUseCase: CurrentUserMapper,
    private val shareUseCase: ShareUseCase,
    private val passEventToPurchaseUseCase: EventHolder
) : ViewModel(), EventTicketInfoListener, RetryClickListener {

    private val eventMutable = MutableLiveData<Response2<EventDetailModel?>>()
    val event: LiveData<Response2<EventDetailModel?>> = eventMutable

    /**
     * Both mapped streams below are built from this instance at construction, so they follow only
     * this object.
     */
    private var infoMutable = MutableLiveData<NavigationEvent>()
    val info: LiveData<NavigationEvent> = infoMutable

    private val shareMutable = MutableLiveData<Response2<Any?>>()
    val share: LiveData<Response2<Any?>> = shareMutable
    private val shareSection: ShareSection = ShareSection.EVENT

    /**
     * Every navigation event reaches both maps, and a payload of another type, or null as with
     * IDLE, casts to null. For example, navigate(OPEN_URL, "x") makes both null. A mapped LiveData
     * follows its source only while it has an active observer, so its value can lag when nothing
     * observes it.
     */
    val seeMoreSpeakerInfo: LiveData<TicketOptionModel?> = infoMutable.map { it.data as? TicketOptionModel }
    val seeMoreTimeScheduleInfo: LiveData<EventScheduleDayModel?> =
        infoMutable.map { it.data as? EventScheduleDayModel }

    /**
     * Loading starts as soon as the view model exists, and eventId is fixed, so each retry
     * refetches the same event.
     */
    init {
        fetchData()
    }

    fun openMap() {
        // Null until the event has loaded, and then OPEN_MAP is posted with a null payload.
        val model = event.value?.data as? EventDetailModel
        navigate(EventDetailNavigationOptions.OPEN_MAP, model?.getMapUri())
    }

    fun openCalendar() {
        val model = event.value?.data as? EventDetailModel
        navigate(EventDetailNavigationOptions.CALENDAR, model)
    }

    fun passEventToPurchase(event: Event) = passEventToPurchaseUseCase.setEvent(event)

    fun share() {
        // Loading is posted before the coroutine starts. The content name is read when the
        // coroutine runs and is null if the event has not loaded.
        shareMutable.postValue(Response2.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val shareContent = ShareContent(
                contentId = eventId,
                shareUrl = null,
                section = shareSection.value,
                subgroup = null,
                contentName = (event.value?.data as? EventDetailModel)?.getName()
            )

            // Any failure is posted as an error carrying a Throwable with an empty message, and
            // the use case's own error data is not passed on.
            when (val response = shareUseCase.execute(shareContent)) {
                is Result.Success -> shareMutable.postValue(Response2.success(response.data))
                is Result.Error -> shareMutable.postValue(Response2.error(Throwable("")))
            }
        }
    }

    override fun callPhone(phone: String) = navigate(EventDetailNavigationOptions.PHONE_CALL, phone)
    override fun openUrl(url: String) = navigate(EventDetailNavigationOptions.OPEN_URL, url)
    override fun openWhatsAppChat(phone: String) =
        navigate(EventDetailNavigationOptions.OPEN_WHATSAPP_CHAT, phone)

    override fun sendEmail(email: String) =
        navigate(EventDetailNavigationOptions.SEND_EMAIL, email)

    /**
     * Also called by onRetryClick. Each call posts loading again and launches a new request
     * without cancelling one still running, so whichever finishes last sets the value.
     */
    fun fetchData() {
        eventMutable.postValue(Response2.loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = viewEventUseCase.execute(eventId)) {
                is Result.Success -> eventMutable.postValue(
                    Response2.success(EventDetailModel(response.data, this@EventDetailViewModel))
                )
                is Result.Error -> eventMutable.postValue(Response2.error(Throwable("")))
            }
        }
    }

    override fun onRetryClick() {
        fetchData()
    }

    /**
     * postValue hands the value to the main thread. If it is called again before that runs, only
     * the last value is delivered, so two quick navigations can collapse into one.
     */
    fun navigate(option: EventDetailNavigationOptions, data: Any?) {
        infoMutable.postValue(NavigationEvent(option, data))
    }

    fun accessEventSite() =
        navigate(EventDetailNavigationOptions.ACCESS_EVENT_SITE, event.value?.data?.entity?.eventUrl)

    /**
     * The URL comes from seeMoreSpeakerInfo, so it is present only while the latest navigation
     * event carried a TicketOptionModel.
     */
    fun accessSite() =
        navigate(EventDetailNavigationOptions.ACCESS_SITE, seeMoreSpeakerInfo.value?.getUrl())

    fun resetNavigation() = navigate(EventDetailNavigationOptions.IDLE, null)

    /**
     * Events with an external subscription go to it whatever the login state. An event that has
     * not loaded is treated as having none.
     */
    fun purchaseTicket() {
        // Null when no response has been posted yet or when the response carries no data.
        val data = eventMutable.value?.data

        if (data != null && data.getHasExternalSubscription()) {
            navigate(
                EventDetailNavigationOptions.EXTERNAL_SUBSCRIPTION,
                data.getTitle()
            )

            return
        }

        // Checked only when there is no external subscription. A signed-in user gets
        // TICKET_PURCHASE with no payload, and anyone else gets the not-logged-in option.
        if (getUserUseCase.getCurrentUser() != null) {
            navigate(
                EventDetailNavigationOptions.TICKET_PURCHASE,
                null
            )

            return
        }

        navigate(
            EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN,
            null
        )
    }
}
