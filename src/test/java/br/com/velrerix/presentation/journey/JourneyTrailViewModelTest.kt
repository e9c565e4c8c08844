/*
 * Checks JourneyTrailViewModel's UI state against the stub backend. The view model is built by
 * hand from the remote data source, the trail-list mapper chain and the repository, wrapped in a
 * SessionStore. A seeded trail must arrive as Processed state whose data is a list holding that
 * trail's name. After the server is closed, a newly built view model must reach Error.
 */
package br.com.velrerix.presentation.journey

import app.feed.SessionStore
import app.mapper.NullableListMapper
import app.resources.ProcessState
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import br.com.velrerix.domain.model.base.BaseLightList
import br.com.velrerix.domain.model.journey.JourneyTrail
import br.com.velrerix.presentation.journey.screens.home.JourneyTrailViewModel
import journey.mapper.JourneyStageMapper
import journey.mapper.JourneyStageResponsibleMapper
import journey.mapper.JourneyStepMapper
import journey.mapper.JourneyTrailMapper
import networkmappers.JourneyTrailResponseListToEntityListMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.JourneysArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class JourneyTrailViewModelTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * Each call builds a new chain, so the second view model in the test loads from scratch and
     * does not share the first one's state.
     */
    private fun viewModel() = JourneyTrailViewModel(SessionStore(JourneyRepositoryImpl(
        JourneyRemoteDataSourceImpl(backend.get()),
        JourneyTrailResponseListToEntityListMapper(NullableListMapper(JourneyTrailMapper(NullableListMapper(
            JourneyStageMapper(NullableListMapper(JourneyStepMapper()), JourneyStageResponsibleMapper())
        )))),
    )))

    @Test
    fun theTrailsArriveAsProcessedAndAFailureAsError() {
        backend.area(JourneysArea::class.java).addTrail("Novos membros")

        val loaded = viewModel()
        awaitUntil { loaded.getUiState().value.isProcessed() }
        @Suppress("UNCHECKED_CAST")
        val trails = (loaded.getUiState().value as ProcessState.Processed).data as BaseLightList<JourneyTrail>
        assertEquals(listOf("Novos membros"), trails.items.map { it.name })

        // Closing the server makes the next load fail; the view model that already loaded is not
        // queried again.
        backend.server.close()
        val failed = viewModel()
        awaitUntil { failed.getUiState().value.isError() }
    }
}
