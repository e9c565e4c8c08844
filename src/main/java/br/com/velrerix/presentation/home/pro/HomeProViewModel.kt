/*
 * Extends the shared home view model with pro-only data. When home data arrives, onHomeLoaded fans
 * it out into the inherited LiveData and into highlights, announcements and radios. share requests
 * a donation share link from ShareUseCase on the IO dispatcher and reports loading, success or
 * error through shareStateLiveData. Every update goes through postValue, so values reach observers
 * on the main thread and may be set from any thread.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.HomeViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import home.HomeData
import app.coroutine.LatestPreachesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.ProcessState
import app.resources.Response2 as Response
import app.share2.ShareContent
import app.sharing.ShareUseCase
import br.com.velrerix.domain.model.dallatix.Dallatix

public class HomeProViewModel : HomeViewModel {

  private val highlights: MutableLiveData<List<Dallatix>> = MutableLiveData()

  public val highlightsLiveData: LiveData<List<Dallatix>>
    get() = highlights

  private val announcements: MutableLiveData<Dallatix?> = MutableLiveData()

  public val announcementsLiveData: LiveData<Dallatix?>
    get() = announcements

  private val radios: MutableLiveData<List<RadioEntityAdapter>?> = MutableLiveData()

  public val radiosLiveData: LiveData<List<RadioEntityAdapter>?>
    get() = radios

  public val shareUseCase: ShareUseCase

  private val shareState: MutableLiveData<Response<String>> = MutableLiveData()

  public val shareStateLiveData: LiveData<Response<String>> = shareState

  public constructor(
    homeUseCase: LatestPreachesUseCase,
    shareUseCase: ShareUseCase,
    updateUserUseCase: UpdateUserUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application,
  ) : super(homeUseCase, updateUserUseCase, appUpdateManager, application) {
    this.shareUseCase = shareUseCase
  }

  public override fun onHomeLoaded(home: HomeData): Unit {
    unreadCount.postValue(home.notification.totalUnread)
    announcements.postValue(home.highlightedDallatix)
    highlights.postValue(home.preaches)
    homeData.postValue(home.banners.map(convertBannerToBannerUI()))
    newsState.postValue(home.news.map(convertNewsToNewsUI()))
    messageState.postValue(ProcessState.Processed(toHomeUiState(home)))
    // Radios without a url are dropped before wrapping in RadioEntityAdapter. If home.radios is
    // null, the safe calls post null rather than an empty list.
    radios.postValue(home.radios?.filter { it.url != null }?.map { RadioEntityAdapter(it) })
  }

  public fun share(): Unit {
    val section: ShareSection = ShareSection.DONATION
    // Loading is posted before the coroutine launches. Because postValue keeps only the latest
    // pending value, a very fast result can replace it before observers see it.
    shareState.postValue(Response.Companion.loading())
    this.viewModelScope.launch(Dispatchers.IO) {
      val response = shareUseCase.execute(ShareContent(1, null,
          section.value, null, null))
      // A success with a null shareUrl still reports success, using the fallback text. A Result
      // that is neither Success nor Error posts nothing, so loading stays as the last state.
      if (response is Result.Success) {
        shareState.postValue(Response.Companion.success(response.data.shareUrl ?: ""))
      }
 else if (response is Result.Error) {
        shareState.postValue(Response.Companion.error(Throwable("")))
      }
    }
  }
}
