package br.com.velrerix.presentation.home

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.PreferencesWrapper
import app.coroutine.SuspendLoader
import app.resources.BannerUI
import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.extensions.getString
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import home.HomeBanner
import home.HomeData
import home.HomeNews
import news.News
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import logging.Logger

abstract class HomeViewModel(
    private val homeUseCase: SuspendLoader,
    private val updateUserUseCase: UpdateUserUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application,
) : AndroidViewModel(application), LifecycleObserver {
    /**
     * Logs errors from the app update flow so they do not crash the app.
     */
    private val exceptionHandler = CoroutineErrorHandler()

    /**
     * The update flow's errors go to the logging handler above.
     */
    val appUpdateState = appUpdateManager.requestUpdateFlow().asLiveData(exceptionHandler)

    abstract fun onHomeLoaded(home: HomeData)

    val unreadCount = MutableLiveData(0)

    /**
     * Reads the user last stored by updateUser, or null if none is stored.
     */
    val currentUser: BasicUserPerson?
        get() = PreferencesWrapper.getInstance().user

    val homeData = MutableLiveData<List<BannerUI>>()
    val newsState = MutableLiveData<List<News?>>()
    val messageState = MutableLiveData<ProcessState>()

    /**
     * Home data and the stored user are fetched as soon as the view model is created.
     */
    init {
        loadHome()
        updateUser()
    }

    // Decrements the unread counter, or clears it when everything was marked as read
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            val readAll = intent.getBooleanExtra("PARAM_UPDATE_READ_ALL", false)

            val value = if (readAll) {
                0
            } else {
                (unreadCount.value!! - 1).coerceAtLeast(0)
            }
            // postValue can be called from any thread.
            unreadCount.postValue(value)
        }
    }

    /**
     * This runs only when this view model is added as an observer of a lifecycle. It registers the
     * receiver on ON_CREATE, and ON_DESTROY unregisters it again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun registerNotificationBroadcast() {
        // The action string must match the one used by whoever sends the unread-count broadcast.
        val intentFilter = IntentFilter("br.com.velrerix.comuvidaplena.UPDATE_UNREAD_NOTIFICATION")
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(broadcastReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unregisterNotificationBroadcast() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(broadcastReceiver)
    }

    fun loadHome() {
        // This runs off the main thread, so LiveData is updated with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.Default) {
            messageState.postValue(ProcessState.Processing())

            when (val result = homeUseCase.load()) {
                // On the main thread, after the constructor that started the load: onHomeLoaded
                // is the subclass's, and its fields exist only once its constructor has run.
                is Result.Success<*> -> withContext(Dispatchers.Main) { onHomeLoaded(result.data as HomeData) }
                is Result.Error -> showErrorMessage(result)
            }
        }
    }

    fun onCompleteUpdatePressed(updateResult: AppUpdateResult.Downloaded) {
        viewModelScope.launch {
            updateResult.completeUpdate()
        }
    }

    private fun showErrorMessage(result: Result.Error) {
        // A message from the result is shown as it is; otherwise a local message is chosen by
        // error type.
        if (!result.errorMessage.isNullOrBlank()) {
            messageState.postValue(ProcessState.Error(message = result.errorMessage!!))
        } else {
            val textRes = when (result.type) {
                Result.Error.Type.NETWORK -> R.string.home_msg_loading_internet_error
                else -> R.string.home_msg_loading_generic_error
            }
            val message = getString(textRes)
            messageState.postValue(ProcessState.Error(message = message))
        }
    }

    fun reload() {
        loadHome()
    }

    fun updateUser() {
        viewModelScope.launch(Dispatchers.IO) {
            updateUserUseCase()
                .catch { }
                .collect { result ->
                    if (result is Result.Success<*>) PreferencesWrapper.getInstance().user = result.data as BasicUserPerson?
                }
        }
    }

    private class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logThrowable(exception)
        }
    }

    /**
     * Returns a mapping function that can be passed to map over the banner list.
     */
    fun convertBannerToBannerUI(): (HomeBanner) -> BannerUI = { banner: HomeBanner ->
        BannerUI(
            name = banner.name,
            image = banner.imageUrl,
            isVideo = banner.isVideo,
            url = banner.url
        )
    }

    fun toHomeUiState(home: HomeData): HomeUiState {
        return HomeUiState(
            home.banners.isNullOrEmpty().not(),
            home.lives.isNullOrEmpty().not(),
            home.news.isNullOrEmpty().not(),
            home.hasNextPageToLoadNews,
            home.highlightedDallatix != null,
            home.preaches.isNullOrEmpty().not()
        )
    }

    fun convertNewsToNewsUI(): (HomeNews) -> News = { news: HomeNews ->
        News(
            id = news.id,
            title = news.title,
            summary = news.description,
            path = news.url,
            image = news.imageUrl,
            tags = news.smallGroups?.map { it.name ?: "" },
            isExclusive = news.exclusiveContent
        )
    }

    fun getHomeDataLiveData(): LiveData<List<BannerUI>> = homeData

    fun getMessageStateLiveData(): LiveData<ProcessState> = messageState

    fun getNewsStateLiveData(): LiveData<List<News?>> = newsState

    fun getUnreadCountLiveData(): LiveData<Int> = unreadCount
}
