/*
 * Checks that journey trails from the stub backend are mapped through nested mappers into trails,
 * stages, responsibles and steps. It also checks that a failed request ends the flow with an
 * exception carrying the connection message.
 */
package br.com.velrerix.data.repository

import app.mapper.NullableListMapper
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import journey.mapper.JourneyStageMapper
import journey.mapper.JourneyStageResponsibleMapper
import journey.mapper.JourneyStepMapper
import journey.mapper.JourneyTrailMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import networkmappers.JourneyTrailResponseListToEntityListMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.JourneysArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class JourneyRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * The mapper chain mirrors the response nesting: a trail list maps each trail, each trail maps
     * its stage list, and each stage maps its step list and its responsible.
     */
    private fun repository() = JourneyRepositoryImpl(
        JourneyRemoteDataSourceImpl(backend.get()),
        JourneyTrailResponseListToEntityListMapper(NullableListMapper(JourneyTrailMapper(NullableListMapper(
            JourneyStageMapper(NullableListMapper(JourneyStepMapper()), JourneyStageResponsibleMapper())
        )))),
    )

    @Test
    fun trailsAreMappedWithTheirStagesAndSteps() = runBlocking {
        val area = backend.area(JourneysArea::class.java)
        val trail = area.addTrail("Novos membros")
        // Two steps with only the first flagged true: one of two is expected as 50 completion
        // percent.
        area.addStage(trail, "Acolhimento", "Ana", arrayOf("Visita", "Café"), booleanArrayOf(true, false))

        // Only the first emission of the flow is read.
        val trails = repository().getJourneyTrail().first().items

        assertEquals("Novos membros", trails.single().name)
        assertEquals(50, trails.single().completionPercentage)
        val stage = trails.single().journeyStage!!.single()
        assertEquals("Ana", stage.responsible!!.name)
        assertEquals(listOf("Visita", "Café"), stage.journeyStep!!.map { it.name })
    }

    @Test
    fun aFailedRequestEndsTheFlowWithTheConnectionMessage() = runBlocking {
        backend.server.close()

        // A failed request surfaces when first() collects the flow, and runCatching keeps the
        // exception so its message can be compared.
        val error = runCatching { repository().getJourneyTrail().first() }.exceptionOrNull()

        // Passing the actual message as the assertion text shows it in the failure report.
        assertTrue(error?.message, error?.message == "Ocorreu um problema de conexão")
    }
}
