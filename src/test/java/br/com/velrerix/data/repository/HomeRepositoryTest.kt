/*
 * Seeds the stub home area with banners, a radio and two preaches. It then checks that the pro
 * home returns all of them, while the starter home keeps the banners and returns no preaches. The
 * Dallatix mapper is registered next to the repository definition, so the container can supply it.
 */
package br.com.velrerix.data.repository

import app.api.HomeRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.di.HomeRepositoryDefinition
import dallatix.DallatixResponseToEntityMapper
import home.HomeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.HomeArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    @get:Rule
    val backend = StubBackendRule(
        module {
            single { DallatixResponseToEntityMapper() }
            single<HomeRepository>(definition = HomeRepositoryDefinition)
        },
    )

    @Test
    fun proHomeBringsTheLatestPreachesWhileTheStarterHomeLeavesThemOut() = runBlocking {
        val home = backend.area(HomeArea::class.java)
        // The unread count is seeded but not checked below.
        home.setUnreadNotifications(3)
        home.addBanner("Conferência", "https://img/b.png", false, "https://site/conf")
        home.addRadio("Rádio Vida", "https://radio/stream")
        home.addPreach("Fé", "Pr. João", "https://audio/1.mp3", false)
        // This is the only preach seeded with true, and it is the one the pro home reports as
        // highlighted.
        home.addPreach("Graça", "Pr. Ana", "https://audio/2.mp3", true)
        val repository = backend.get<HomeRepository>()

        // The cast names the HomeData type because Result is generic and erased at runtime.
        val pro = (repository.retrieveHomePro(5) as Result.Success<HomeData>).data
        assertEquals(listOf("Conferência"), pro.banners.map { it.name })
        // Both preaches come back, whichever flag they were seeded with.
        assertEquals(2, pro.preaches.size)
        assertEquals("Graça", pro.highlightedDallatix?.title)
        assertEquals(listOf("Rádio Vida"), pro.radios.map { it.title })

        val starter = (repository.retrieveHomeStarter() as Result.Success<HomeData>).data
        // The starter home returns an empty preach list rather than a filtered one, yet the same
        // banner as the pro home.
        assertEquals(0, starter.preaches.size)
        assertEquals(listOf("Conferência"), starter.banners.map { it.name })
    }
}
