/*
 * Backs the profile menu screen by exposing menu, user, progress, navigation and photo-upload
 * state as read-only LiveData, each backed by a private mutable holder. Construction loads the
 * menu asynchronously and the stored user synchronously. The stored progress fills two states: a
 * completion state kept aside, and the shown state, which becomes a pending-profile error when any
 * field was refused. UI actions become ProfileNavigation events, and a photo upload reports
 * loading, success or error through photoUpdate.
 */
package br.com.velrerix.presentation.profile.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.PreferencesWrapper
import app.menu.MenuItem
import app.resources.Response2 as Response
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileRefreshUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhoto
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.ProfileNavigation
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import kotlinx.coroutines.launch

class ProfileMenuViewModel(
    application: Application,
    private val getMenuProfileUseCase: GetMenuProfileUseCase,
    private val updateUserPhotoUseCase: UploadUserPhoto,
    private val updateBasicUserWithMemberUseCase: ProfileRefreshUseCase,
) : AndroidViewModel(application) {
    private val menuData = MutableLiveData<Menu>()
    val menu: LiveData<Menu> = menuData

    private val userData = MutableLiveData<BasicUserPerson>()
    val user: LiveData<BasicUserPerson> = userData

    private val progressData = MutableLiveData(
        ProgressUiState()
    )
    val progress: LiveData<ProgressUiState> = progressData

    /**
     * Kept aside so showCompletionProgress can restore it after the error state was shown; it has
     * no public view.
     */
    private val completionData = MutableLiveData(
        ProgressUiState()
    )

    private val navigationEvent = MutableLiveData<ProfileNavigation>()
    val navigation: LiveData<ProfileNavigation> = navigationEvent

    private val photoUpdateData = MutableLiveData<Response<Any>>()
    val photoUpdate: LiveData<Response<Any>> = photoUpdateData

    init {
        // Runs after all LiveData holders above are initialized
        loadMenu()
        loadUserProfile()
    }

    fun executeMenuAction(menuItem: MenuItem) {
        navigationEvent.postValue(ProfileNavigation(ProfileNavigationOptions.EXECUTE_MENU_ACTION, menuItem))
    }

    fun loadMenu() {
        // viewModelScope runs on the main thread by default, which allows the direct value
        // assignment below, and drops the result if the ViewModel is cleared first.
        viewModelScope.launch {
            val menu = getMenuProfileUseCase()

            menuData.value = menu
        }
    }

    fun loadUserProfile() {
        updateBasicUserWithMemberUseCase.refresh()

        val user = PreferencesWrapper.getInstance().user

        val resources = getApplication<Application>().resources

        // Both states take the stored progress as a fraction, falling back to 1 when there is no
        // user.
        val error = ProgressUiState(
            error =ProgressUiState.ProgressError.Unspecified,
            message = resources.getString(R.string.profile_home_user_profile_pending),
            value = user?.progress ?: 1F,
        )

        val message = ProgressUiState(
            message = resources.getString(R.string.profile_home_user_profile_completion, (user?.progress?.times(100))?.toInt().toString()),
            value = user?.progress ?: 1F,
        )

        completionData.value = message

        val pendencies = user?.pendencies

        // A missing pendencies object and an empty refused-field list both count as nothing
        // refused, so the completion message is shown; any refused field selects the
        // pending-profile error.
        if (pendencies?.refused_fields.isNullOrEmpty()) {
            progressData.value = message
        } else {
            progressData.value = error
        }

        userData.value = user!!
    }

    fun openPhotoPicker() {
        navigationEvent.postValue(ProfileNavigation(ProfileNavigationOptions.PHOTO_PICKER, null))
    }

    fun openEditProfile() {
        navigationEvent.postValue(ProfileNavigation(ProfileNavigationOptions.EDIT_PROFILE, null))
    }

    fun showCompletionProgress() {
        progressData.value = completionData.value
    }

    fun updateUserPhoto(photoPath: String) {
        // Read before the upload starts; this same object receives the new photo path on success.
        val preferencesUser = PreferencesWrapper.getInstance().user
        // The id comes from the user already loaded into userData; without one, an error is posted
        // and no upload starts.
        val userId = userData.value?.id?.toInt() ?: run {
            photoUpdateData.postValue(Response.error(Throwable("Invalid user")))
            return
        }

        photoUpdateData.postValue(Response.loading())

        viewModelScope.launch {
            when (val result = updateUserPhotoUseCase.uploadPhoto(userId, photoPath)) {
                is Result.Success -> {
                    photoUpdateData.value = Response.success(result)
                    preferencesUser?.let {
                        it.photo = photoPath
                    }
                }
                is Result.Error -> photoUpdateData.value = Response.error(Throwable(result.errorMessage))
            }
        }
    }

    data class ProgressUiState(
        val error: ProgressError? = null,
        val message: String = "",
        val value: Float = 0F,
    ) {
        sealed class ProgressError {
            object Unspecified : ProgressError()
        }
    }
}
