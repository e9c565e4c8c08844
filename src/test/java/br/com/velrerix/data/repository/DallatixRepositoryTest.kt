/*
 * The rule's module registers three response mappers, the play data source and the repository from
 * DallatixRepositoryDefinition. The preaches area seeds a category, two series and two preaches.
 * The repository's flows are read by their first emission. One test searches series by text, lists
 * one series's preaches, then posts a play and reads back its percent. The other shows that an
 * unknown id makes the flow fail.
 */
package br.com.velrerix.data.repository

import app.api.DallatixRepository
import app.dallatix.model.DallatixPlay
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.di.DallatixRepositoryDefinition
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import dallatix.DallatixCategoryResponseMapper
import dallatix.DallatixPlayDataSource
import dallatix.DallatixResponseToEntityMapper
import dallatix.DallatixSeriesResponseMapper
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.PreachesArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class DallatixRepositoryTest {
    @get:Rule
    val backend = StubBackendRule(module {
        single { DallatixSeriesResponseMapper() }
        single { DallatixResponseToEntityMapper() }
        single { DallatixCategoryResponseMapper() }
        single { DallatixPlayDataSource() }
        single<DallatixRepository>(definition = DallatixRepositoryDefinition)
    })

    @Test
    fun seriesAreSearchedAndTheirPreachesListedAndPlayed() = runBlocking {
        val area = backend.area(PreachesArea::class.java)
        val faith = area.addCategory("Fé")
        val series = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1), faith)
        // This series is given no category, and its title does not contain the searched text.
        area.addSeries("Família", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1))
        val first = area.addPreach(series, "Orar sempre", "Pr. João", "http://127.0.0.1/a.mp3", null, null, false)
        area.addPreach(series, "Jejum", "Pr. João", null, "http://127.0.0.1/v.mp4", null, true)
        val repository = backend.get<DallatixRepository>()

        // Only the text filter is set; the rest of the filters stay null.
        val found = repository.getDallatixSeries(10, 0, null, null, null, null, null, "oração", null, null,
            null, null, null, null, null, null, null, null).first().items
        assertEquals(listOf("Vida de oração"), found.map { it.title })
        assertEquals(listOf("Fé"), found.single().categories!!.map { it.title })

        val preaches = repository.getPreaches(10, 0, series, "id", null).first().items
        // Ordered by "id", so the preaches come back in the order they were added.
        assertEquals(listOf("Orar sempre", "Jejum"), preaches.map { it.title })

        // A play of 50 out of 200 reads back as 25.0 percent (50 / 200 × 100), and the stub stores
        // the media type as "audio".
        val played = repository.postDallatixPlay(first, DallatixPlay(200, 50, DallatixPlayMedia.AUDIO))
        assertTrue(played is Result.Success)
        assertEquals("audio", area.plays().single().get("media_type").asString)
        assertEquals(25.0, repository.getDallatixDetail(first).first().percent!!, 0.01)
    }

    @Test
    fun anUnknownPreachFails() = runBlocking {
        val repository = backend.get<DallatixRepository>()
        // runCatching wraps first(), since the failure appears when the flow is collected.
        assertTrue(runCatching { repository.getDallatixDetail(999).first() }.isFailure)
    }
}
