/*
 * Backs the home starter screen. On construction it starts collecting the home menu and drawer
 * menu flows. It then exposes those results, along with radio highlights, share results and the
 * latest feeling, as LiveData or StateFlow. Home data arrives through the onHomeLoaded override
 * and is spread across several observable holders, some declared in HomeViewModel. Sharing and
 * feeling loads run only when the screen calls them, and each writes its own states in order.
 */
package br.com.velrerix.presentation.home.starter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.PreachesUseCase
import app.resources.ProcessState
import app.resources.Response2
import app.share2.ShareContent
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.home.menu.HomeMenuUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.home.pro.RadioEntityAdapter
import com.google.android.play.core.appupdate.AppUpdateManager
import feeling.usecase.LoadFeelingUseCase
import home.HomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.sharing.ShareUseCase

/**
 * Two HomeMenuUseCase instances are injected: one feeds homeMenu and the other drawerMenu. The
 * remaining collaborators go to the HomeViewModel supertype.
 */
class HomeStarterViewModel(
    homeUseCase: PreachesUseCase,
    val shareUseCase: ShareUseCase,
    val homeMenuUseCase: HomeMenuUseCase,
    val drawerMenuUseCase: HomeMenuUseCase,
    internal val feelingUseCase: LoadFeelingUseCase,
    updateUserUseCase: UpdateUserUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application
) : HomeViewModel(homeUseCase, updateUserUseCase, appUpdateManager, application) {

    internal val homeMenuData: MutableLiveData<Menu> = MutableLiveData()
    val homeMenu: LiveData<Menu> = homeMenuData

    internal val drawerMenuData: MutableLiveData<ProcessState> = MutableLiveData()
    val drawerMenu: LiveData<ProcessState> = drawerMenuData

    /**
     * Holds null when the home payload carries no radios list.
     */
    private val highlightsData: MutableLiveData<List<RadioEntityAdapter>?> = MutableLiveData()
    val highlights: LiveData<List<RadioEntityAdapter>?>
        get() = highlightsData

    /**
     * Receives a Response2 loading value first, then a success or error value for each share call.
     */
    internal var shareResultData: MutableLiveData<Any> = MutableLiveData()
    val shareResult: LiveData<Any> = shareResultData

    private val appSection = ShareSection.APP
    private val donationSection = ShareSection.DONATION

    /**
     * Stays Idle until loadLatestFeeling runs.
     */
    internal val feelingFlowMutable = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val feelingFlow: StateFlow<ProcessState> = feelingFlowMutable

    /**
     * Property initializers and init run in declaration order, so this block must stay below the
     * LiveData fields that the loads write to.
     */
    init {
        loadHomeMenu()
        loadDrawerMenu()
    }

    override fun onHomeLoaded(home: HomeData) {
        // The home loads off the main thread, so the values are posted.
        unreadCount.postValue(home.notification.totalUnread)
        homeData.postValue(home.banners.map(convertBannerToBannerUI()))
        newsState.postValue(home.news.map(convertNewsToNewsUI()))
        messageState.postValue(ProcessState.Processed(toHomeUiState(home)))
        // Radios without a URL are dropped, so three radios with one null url yield two adapters.
        highlightsData.postValue(home.radios
            ?.filter { radio -> radio.url != null }
            ?.map { RadioEntityAdapter(it) })
    }

    fun loadDrawerMenu() {
        viewModelScope.launch {
            // flowOn moves only the upstream work to IO. onStart, catch and collect still run in
            // viewModelScope on the main thread, which is why they can assign value directly.
            drawerMenuUseCase()
                .flowOn(Dispatchers.IO)
                .onStart { drawerMenuData.value = ProcessState.Processing() }
                .catch { drawerMenuData.value = ProcessState.Error() }
                .collect { drawerMenuData.value = ProcessState.Processed(it) }
        }
    }

    fun loadHomeMenu() {
        viewModelScope.launch {
            homeMenuUseCase()
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    homeMenuData.value = it
                }
        }
    }

    fun loadLatestFeeling() {
        viewModelScope.launch {
            // Error handling and collection are delegated to objects that receive this view model,
            // which lets them reach the internal feelingFlowMutable.
            feelingUseCase.load()
                .onStart { feelingFlowMutable.emit(ProcessState.Processing()) }
                .catch(LoadLatestFeelingErrorHandler(this@HomeStarterViewModel))
                .collect(LatestFeelingCollector(this@HomeStarterViewModel))
        }
    }

    /**
     * Same as loadLatestFeeling; each call starts a new collection.
     */
    fun refreshFeeling() = loadLatestFeeling()

    fun refreshDrawerMenu() = loadDrawerMenu()

    /**
     * The login as the other checks read it (a user stored in the preferences): Processing while
     * one is stored, so the screen loads what a logged-in user sees; Idle for a guest.
     */
    fun userHasLogin(): LiveData<ProcessState> =
        MutableLiveData(if (currentUser != null) ProcessState.Processing() else ProcessState.Idle())

    fun share(section: ShareSection) {
        // Loading is set synchronously before the coroutine starts. The coroutine then runs on
        // Default, so its results must be posted.
        shareResultData.value = Response2.loading<Any>()
        viewModelScope.launch(Dispatchers.Default) {
            // Only the section value differs between share calls.
            val share = ShareContent(1, null, section.value, null, null)
            when (val result = shareUseCase.execute(share)) {
                is Result.Success -> {
                    shareResultData.postValue(Response2.success(result.data))
                }
                is Result.Error -> shareResultData.postValue(Response2.error<Any>(Throwable("")))
            }
        }
    }

    /**
     * Uses the same share path with the donation section.
     */
    fun shareDonation() {
        share(donationSection)
    }
}
