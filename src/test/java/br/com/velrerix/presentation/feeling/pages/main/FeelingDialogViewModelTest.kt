/*
 * Tests FeelingDialogViewModel over the stub backend with no view: sending with nothing picked
 * fails at once, picking sad and sending stores one record and reports the feeling with its group,
 * and a second send the same day fails. feedback carries each outcome as a ProcessState.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.work.Configuration
import androidx.work.WorkManager
import app.feeling.FeelingTypeMapper
import app.resources.ProcessState
import app.state.ItemState
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.FeelingsArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class FeelingDialogViewModelTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule)

    /**
     * Runs before each test so WorkManager is ready before the view model is built; it is
     * initialized only when getInstance fails.
     */
    @Before
    fun workManager() {
        // the app hands WorkManager its configuration (VelreRixApp is the Configuration.Provider)
        runCatching { WorkManager.getInstance(backend.app) }.onFailure { WorkManager.initialize(backend.app, Configuration.Builder().build()) }
    }

    /**
     * The second argument is injected by its parameter type.
     */
    private fun viewModel() = FeelingDialogViewModel(backend.app, backend.get(), FeelingTypeMapper())

    @Test
    fun thePickedFeelingIsSentWithItsGroupOnceADay() {
        val viewModel = viewModel()

        viewModel.sendSelectedFeeling()
        // With nothing selected the error is set without waiting, so feedback is read directly.
        assertTrue((viewModel.feedback.value as ProcessState.Error).info is FeelingDialogViewModel.NoFeelingSelected)

        // select() marks this feeling as the one to send.
        viewModel.feelings.first { it.type == FeelingTypePresentation.SAD }.select()
        viewModel.sendSelectedFeeling()
        awaitUntil { viewModel.feedback.value is ProcessState.Processed }
        // On success the data is a pair of the sent feeling and the stored item; sad belongs to
        // the prayer_request group.
        val sent = (viewModel.feedback.value as ProcessState.Processed).data as Pair<*, *>
        assertEquals(FeelingTypePresentation.SAD, sent.first)
        assertEquals("prayer_request", (sent.second as ItemState).feelingGroup)
        assertEquals(1, backend.area(FeelingsArea::class.java).records().size)

        // a second feeling the same day is refused by the server
        viewModel.sendSelectedFeeling()
        // The refused send ends in Error and stores nothing, so the server still holds one record.
        awaitUntil { viewModel.feedback.value is ProcessState.Error }
        assertEquals(1, backend.area(FeelingsArea::class.java).records().size)
    }
}
