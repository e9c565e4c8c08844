package br.com.velrerix.presentation.profile.menu

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.presentation.model.Status
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import java.io.File

/** The profile menu: the signed-in user's header and completion, and a new photo sent through the user use case. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuPhotoTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule)

    private val accounts get() = backend.area(AccountsArea::class.java)

    @Before
    fun signIn() {
        val preferences = PreferencesWrapper.getInstance()
        accounts.addUser(preferences.bundleId, "ana@example.com", "segredo", "Ana Lima")
            .add("wellelix", JsonParser.parseString("""{"id": 3, "name": "Sede"}"""))
        val login = ApiFactory.create(VelreRixApi::class.java)
            .doLogin(LoginRequest("ana@example.com", "segredo", preferences.bundleId)).execute().body()!!
        preferences.setString("PREFERENCES_AUTHORIZATION_KEY", login.authorization)
        preferences.setUser(login.user)
    }

    private fun viewModel() = ProfileMenuViewModel(backend.app, backend.get(), backend.get(), backend.get())

    private fun photo(name: String) = File(backend.app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }.path

    private fun ProfileMenuViewModel.awaitPhotoUpdate(): Status {
        awaitUntil { photoUpdate.value?.status.let { it == Status.SUCCESS || it == Status.ERROR } }
        return photoUpdate.value!!.status
    }

    @Test
    fun theUserAndCompletionShowAndANewPhotoIsSent() {
        val viewModel = viewModel()
        assertEquals("Ana Lima", viewModel.user.value!!.fullName)
        // No refused field: the header shows the completion, not the pending state.
        assertEquals(null, viewModel.progress.value!!.error)

        val path = photo("perfil.png")
        viewModel.updateUserPhoto(path)

        assertEquals(Status.SUCCESS, viewModel.awaitPhotoUpdate())
        val stored = accounts.findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com")!!
        assertEquals("/media/basic_user_person/${stored.get("id").asString}/photo.png", stored.get("photo").asString)
        assertEquals(path, PreferencesWrapper.getInstance().user!!.photo)
    }

    @Test
    fun aFileThatIsNotAnImageIsRefusedAndThePhotoStays() {
        val viewModel = viewModel()

        viewModel.updateUserPhoto(photo("documento.pdf"))

        assertEquals(Status.ERROR, viewModel.awaitPhotoUpdate())
        assertEquals(false, accounts.findUser(PreferencesWrapper.getInstance().bundleId, "ana@example.com")!!.has("photo"))
        assertEquals(null, PreferencesWrapper.getInstance().user!!.photo)
    }
}
