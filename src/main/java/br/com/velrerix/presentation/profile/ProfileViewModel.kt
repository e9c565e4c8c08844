/*
 * The view model behind the profile screen: on creation it starts loading the menu through a flow
 * and fills the progress and user state from the user cached in PreferencesWrapper. Most state
 * lives in a private or internal mutable holder exposed read-only as LiveData, except the latest
 * feeling, which goes through a StateFlow. Navigation requests are posted as ProfileNavigation
 * values for the screen to act on. The photo upload reports its status through the feeling
 * LiveData and, on success, updates the cached user and publishes it again.
 */
package br.com.velrerix.presentation.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.profile.ProfileRefreshUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhoto
import br.com.velrerix.models.BasicUserPerson
import donation.DonationUseCase
import app.resources.ProcessState
import app.resources.Response2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import analytics.PreferencesWrapper
import app.sharing.ShareUseCase
import app.menu.MenuItem
import feeling.usecase.LoadFeelingUseCase

class ProfileViewModel(
    application: Application,
    internal val getMenuMoreUseCase: GetMenuMoreUseCase,
    internal val donationUseCase: DonationUseCase,
    internal val authUseCase: ShareUseCase,
    internal val loadFeelingUseCase: LoadFeelingUseCase,
    private val profileRefreshUseCase: ProfileRefreshUseCase,
    private val uploadUserPhoto: UploadUserPhoto
) : AndroidViewModel(application) {
    /**
     * value carries the user's progress fraction. error is NoError only in the pendencies variant
     * built by loadProfile, and null in the plain completion variant.
     */
    data class ProgressUiState(
        val error: ProgressError? = null,
        val message: String = "",
        val value: Float = 0f
    ) {
        sealed class ProgressError {
            object NoError : ProgressError()
        }
    }

    internal val menuMutable: MutableLiveData<ProcessState> = MutableLiveData()
    val menu : LiveData<ProcessState>
        get() = menuMutable
    internal val moreMutable: MutableLiveData<Response2<Any>> = MutableLiveData()
    val more : LiveData<Response2<Any>>
        get() = moreMutable
    private val userMutable: MutableLiveData<BasicUserPerson> = MutableLiveData()
    val user : LiveData<BasicUserPerson>
        get() = userMutable
    private val progressMutable: MutableLiveData<ProgressUiState> = MutableLiveData(ProgressUiState())
    val progress : LiveData<ProgressUiState>
        get() = progressMutable
    /**
     * Holds the plain completion state even while a pendencies message is shown, so
     * dismissProgress can swap it back in.
     */
    private val completionMutable: MutableLiveData<ProgressUiState> = MutableLiveData(ProgressUiState())
    private val navigationMutable: MutableLiveData<ProfileNavigation> = MutableLiveData()
    val navigation : LiveData<ProfileNavigation>
        get() = navigationMutable
    private val feelingMutable : MutableLiveData<Response2<Any>> = MutableLiveData()
    val feeling : LiveData<Response2<Any>>
        get() = feelingMutable
    /**
     * Stays Idle until loadLatestFeeling runs, since init does not call it.
     */
    internal val feelingFlowMutable = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val feelingFlow : StateFlow<ProcessState>
        get() = feelingFlowMutable
    internal val shareSection = ShareSection.APP
    /**
     * The liveData builder runs this block only once the LiveData gets an active observer. It
     * emits only on Success, so after an error observers get no value at all.
     */
    private val liveActive = liveData {
        val result = donationUseCase.hasLiveActive()
        if (result is Result.Success) {
            emit(result.data)
        }
    }
    val liveActiveState: LiveData<Boolean>
        get() = liveActive

    /**
     * loadMenu only launches a coroutine, while loadProfile runs synchronously, so the user and
     * progress are already set when construction finishes.
     */
    init{
        loadMenu()
        loadProfile()
    }

    fun loadLatestFeeling() {
        viewModelScope.launch {
            // Processing is emitted before the first item, each item becomes Processed, and a
            // failure becomes Error with an empty message when the cause has none.
            loadFeelingUseCase.load()
                .onStart { feelingFlowMutable.emit(ProcessState.Processing()) }
                .catch { cause -> feelingFlowMutable.emit(ProcessState.Error(cause.message ?: "")) }
                .collect { feeling -> feelingFlowMutable.emit(ProcessState.Processed(feeling)) }
        }
    }

    fun loadMenu(){
        viewModelScope.launch {
            getMenuMoreUseCase()
                .flowOn(Dispatchers.IO)
                .onStart {
                    // onStart and catch sit below flowOn, so these writes run on the collector's
                    // dispatcher (main), not on IO.
                    menuMutable.value = ProcessState.Processing()
                }
                .catch(LoadMenuErrorHandler(this@ProfileViewModel))
                .collect(MenuCollector(this@ProfileViewModel))
        }
    }

    fun loadProfile() {
        // Update profile
        profileRefreshUseCase.refresh()
        // Load user
        val basicUserPerson = PreferencesWrapper.getInstance().user
        // Prepare state
        val pendenciesMessage = getApplication<Application>().resources.getString(R.string.profile_home_user_profile_pending)
        // If there is no user or no progress, the fraction falls back to 1f.
        val pendenciesState = ProgressUiState(ProgressUiState.ProgressError.NoError, pendenciesMessage, basicUserPerson?.progress ?: 1f)
        // Converts the fraction to a whole percent for the message, for example 0.75 becomes 75.
        val percentageCompleted = basicUserPerson?.progress?.let { (it * 100).toInt() }
        val progressMessage = getApplication<Application>().resources.getString(R.string.profile_home_user_profile_completion, percentageCompleted.toString())
        val progressState = ProgressUiState(null, progressMessage, basicUserPerson?.progress ?: 1f)

        completionMutable.value = progressState

        // A non-empty refused_fields list shows the pendencies message. A null user, null
        // pendencies or an empty list all fall through to the plain completion state.
        if (!basicUserPerson?.pendencies?.refused_fields.isNullOrEmpty()) {
            progressMutable.value = pendenciesState
        } else {
            progressMutable.value = progressState
        }

        // Set last, after both progress holders are filled.
        userMutable.value = basicUserPerson
    }

    fun reloadMenu() {
        loadMenu()
    }

    val currentUser : BasicUserPerson?
        get() = PreferencesWrapper.getInstance().user

    fun openEditProfile() {
        // postValue lets this be called from any thread. The navigation carries no menu item.
        navigationMutable.postValue(ProfileNavigation(ProfileNavigationOptions.EDIT_PROFILE, null))
    }

    fun openPhotoPicker() {
        navigationMutable.postValue(ProfileNavigation(ProfileNavigationOptions.PHOTO_PICKER, null))
    }

    /** Sends the photo picked on the tab; its answer goes to [feeling], which the tab shows. */
    fun updateUserPhoto(photoPath: String) {
        val user = PreferencesWrapper.getInstance().user
        // The id is converted with toInt. A missing user or id posts an error and returns before
        // the loading state is sent.
        val userId = user?.id?.toInt() ?: run {
            feelingMutable.postValue(Response2.error(Throwable("Invalid user")))
            return
        }
        feelingMutable.postValue(Response2.loading())
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the results below use setValue
            // directly. On success the cached user object is changed in place and then
            // republished.
            when (val result = uploadUserPhoto.uploadPhoto(userId, photoPath)) {
                is Result.Success -> {
                    user.photo = photoPath
                    userMutable.value = user
                    feelingMutable.value = Response2.success(result)
                }
                is Result.Error -> feelingMutable.value = Response2.error(Throwable(result.errorMessage))
            }
        }
    }

    fun reloadLatestFeeling() {
        loadLatestFeeling()
    }

    fun dismissProgress() {
        // Puts back the completion state, replacing a pendencies message if one was showing.
        progressMutable.value = completionMutable.value
    }

    fun doAction(menuItem: MenuItem) {
        // The chosen menu item travels with the navigation so the screen can run its action.
        navigationMutable.postValue(
            ProfileNavigation(ProfileNavigationOptions.EXECUTE_MENU_ACTION, menuItem))
    }
}
