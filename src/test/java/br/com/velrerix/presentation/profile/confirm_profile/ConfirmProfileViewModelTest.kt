package br.com.velrerix.presentation.profile.confirm_profile

import analytics.PreferencesWrapper
import app.resources.ProcessState
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UserStatusUpdater
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.memberProfiles

/**
 * Confirming the member record the user is linked to ("this is me") and unlinking it ("this is not me"):
 * the confirm-profile view model on the app's use cases, against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmProfileViewModelTest {
    @get:Rule
    val backend = StubBackendRule()

    private val profiles get() = backend.area(ProfileArea::class.java)

    private fun signIn(userId: Long, memberUri: String) {
        PreferencesWrapper.getInstance().setUser(Gson().fromJson(
            """{"id": $userId, "full_name": "Ana Lima", "member_resource_uri": "$memberUri", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))
    }

    private fun viewModel(): ConfirmProfileViewModel {
        val users = UserRepositoryImpl(UserRemoteDataSourceImpl(backend.get()))
        return ConfirmProfileViewModel(backend.app, GetMemberProfileUseCase(backend.memberProfiles()), UnlinkUserUseCase(users), UserStatusUpdater(users))
    }

    private fun ConfirmProfileViewModel.awaitValidation(): ProcessState {
        awaitUntil { validationStateFlow.value.let { it is ProcessState.Processed || it is ProcessState.Error } }
        return validationStateFlow.value
    }

    @Test
    fun theLinkedProfileLoadsAndIsConfirmed() {
        val uri = profiles.addProfile("Ana Lima", false)
        profiles.linkUser(5, uri)
        signIn(5, uri)
        val viewModel = viewModel()

        awaitUntil { viewModel.profileStateFlow.value is ProcessState.Processed }
        assertEquals("Ana Lima", ((viewModel.profileStateFlow.value as ProcessState.Processed).data as MemberProfile).full_name)

        viewModel.updateWasUserValidated()
        assertTrue(viewModel.awaitValidation() is ProcessState.Processed)
        assertTrue(profiles.profile(uri).get("was_user_validated").asBoolean)
    }

    @Test
    fun unlinkingMovesTheUserToANewRecordAndAUserWithoutOneIsRefused() {
        val uri = profiles.addProfile("Ana Souza", false)
        profiles.linkUser(5, uri)
        signIn(5, uri)
        val viewModel = viewModel()
        awaitUntil { viewModel.profileStateFlow.value is ProcessState.Processed }

        viewModel.unlinkUser()
        assertTrue(viewModel.awaitValidation() is ProcessState.Processed)
        val fresh = PreferencesWrapper.getInstance().user!!.memberResourceUri
        assertNotEquals(uri, fresh)
        assertEquals(fresh, profiles.linkedProfile(5))

        signIn(6, uri)
        val other = viewModel()
        awaitUntil { other.profileStateFlow.value is ProcessState.Processed }
        other.unlinkUser()
        assertTrue(other.awaitValidation() is ProcessState.Error)
        assertEquals(uri, PreferencesWrapper.getInstance().user!!.memberResourceUri)
    }

    @Test
    fun aProfileThatDoesNotLoadCannotBeConfirmed() {
        signIn(5, "/api/v1/member_profiles/99/")
        val viewModel = viewModel()

        awaitUntil { viewModel.profileStateFlow.value is ProcessState.Error }
        viewModel.updateWasUserValidated()
        assertTrue(viewModel.awaitValidation() is ProcessState.Error)
    }
}
