package br.com.velrerix.presentation.home.starter

import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.home.HomeUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.HomeArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * The starter home's view model, resolved from the app's Koin as its screens resolve it (the screens
 * bind their layouts through DataBindingUtil, null until the binding mapper lands): it loads the
 * church's starter home from the backend and tells the screen which sections to show.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStarterTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule, viewModelModule)

    private fun loaded(viewModel: HomeStarterViewModel): ProcessState {
        awaitUntil { viewModel.messageState.value.let { it is ProcessState.Processed || it is ProcessState.Error } }
        return viewModel.messageState.value!!
    }

    @Test
    fun theStarterHomeShowsBannersNewsAndTheUnreadCountWithoutPreaches() {
        val home = backend.area(HomeArea::class.java)
        home.setUnreadNotifications(4)
        home.addBanner("Culto de domingo", "https://img/b.png", false, "https://site/culto")
        home.addNews("Retiro", "Inscrições abertas", "https://site/retiro", false, emptyList())
        home.addPreach("Fé", "Pr. João", "https://audio/1.mp3", true)

        val viewModel = backend.get<HomeStarterViewModel>()
        val ui = (loaded(viewModel) as ProcessState.Processed).data as HomeUiState
        assertTrue(ui.hasBanners)
        assertTrue(ui.hasNews)
        // The starter home brings no list of latest preaches.
        assertFalse(ui.hasLatestPreaches)
        assertEquals(listOf("Culto de domingo"), viewModel.homeData.value!!.map { it.name })
        assertEquals(listOf("Retiro"), viewModel.newsState.value!!.map { it!!.title })
        assertEquals(4, viewModel.unreadCount.value)
    }

    @Test
    fun anUnreachableBackendShowsTheInternetMessage() {
        backend.server.close()

        val state = loaded(backend.get<HomeStarterViewModel>()) as ProcessState.Error
        assertEquals(backend.app.getString(R.string.home_msg_loading_internet_error), state.message)
    }
}
