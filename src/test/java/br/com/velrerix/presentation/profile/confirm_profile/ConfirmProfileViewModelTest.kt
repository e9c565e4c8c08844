/*
 * Builds ConfirmProfileViewModel by hand over real repository and use case objects on the stub
 * backend, with a signed-in user whose member record the backend does not hold. The profile load
 * therefore ends in Error, and a confirmation tried after that must also end in Error rather than
 * succeed.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import analytics.PreferencesWrapper
import app.resources.ProcessState
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UserStatusUpdater
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.memberProfiles

/**
 * The confirm-profile view model on the app's use cases, against the stub backend: a profile that does not load
 * cannot be confirmed (the dialog closes on it; ConfirmProfileScreenTest confirms and unlinks from the dialog).
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmProfileViewModelTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * Stores the user as parsed JSON, with memberUri as the member record it points to.
     */
    private fun signIn(userId: Long, memberUri: String) {
        PreferencesWrapper.getInstance().setUser(Gson().fromJson(
            """{"id": $userId, "full_name": "Ana Lima", "member_resource_uri": "$memberUri", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))
    }

    private fun viewModel(): ConfirmProfileViewModel {
        val users = UserRepositoryImpl(UserRemoteDataSourceImpl(backend.get()))
        return ConfirmProfileViewModel(backend.app, GetMemberProfileUseCase(backend.memberProfiles()), UnlinkUserUseCase(users), UserStatusUpdater(users))
    }

    /**
     * Returns only a terminal state, Processed or Error; Idle or an in-flight state is waited
     * past.
     */
    private fun ConfirmProfileViewModel.awaitValidation(): ProcessState {
        awaitUntil { validationStateFlow.value.let { it is ProcessState.Processed || it is ProcessState.Error } }
        return validationStateFlow.value
    }

    @Test
    fun aProfileThatDoesNotLoadCannotBeConfirmed() {
        // No record 99 was added to this backend, so loading this uri fails.
        signIn(5, "/api/v1/member_profiles/99/")
        val viewModel = viewModel()

        awaitUntil { viewModel.profileStateFlow.value is ProcessState.Error }
        // Called only after the load failed, so the confirmation runs with no profile loaded.
        viewModel.updateWasUserValidated()
        assertTrue(viewModel.awaitValidation() is ProcessState.Error)
    }
}
