/*
 * Registers the data mappers and the repository from DownloadRepositoryDefinition, then seeds the
 * downloads area. Parent 0 is the root. The first test reads the home and filters by category. The
 * second shows that a download limited to plans first asks for a plan and is then refused.
 */
package br.com.velrerix.data.repository

import app.api.DownloadRepository
import br.com.velrerix.data.di.DownloadRepositoryDefinition
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.domain.model.download.FileExtension
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.DownloadsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryTest {
    @get:Rule
    val backend = StubBackendRule(
        dataMapperModules,
        module { single<DownloadRepository>(definition = DownloadRepositoryDefinition) },
    )

    /**
     * The definition is a single, so each call returns the same repository instance.
     */
    private fun repository() = backend.get<DownloadRepository>()

    @Test
    fun homeListsTheRootFoldersAndFilesAndTheListSearchesByCategory() = runBlocking {
        val area = backend.area(DownloadsArea::class.java)
        val sermons = area.addCategory("Sermões")
        val folder = area.addFolder(0, "Estudos")
        area.addDownload(0, "Boletim", "boletim.pdf", sermons)
        // This file sits inside the folder, so it is not listed in the root's home.
        area.addDownload(folder, "Apostila", "apostila.pdf")

        val home = repository().getDownloadHome(0, 10, null, null).first()
        assertEquals(listOf("Estudos"), home.folderList.map { it.title })
        assertEquals(listOf("Boletim"), home.downloadList.map { it.title })
        assertEquals(FileExtension.PDF, home.downloadList.single().fileExtension)
        assertEquals(listOf("Sermões"), home.downloadList.single().categories!!.map { it.title })

        // Only the file in the given category is returned, and meta.total counts 1.
        val inCategory = repository().getDownloadListFlow(0, 10, null, listOf(sermons), null).first()
        assertEquals(listOf("Boletim"), inCategory.items.map { it.title })
        assertEquals(1L, inCategory.meta.total)
    }

    @Test
    fun aPlanLimitedDownloadAsksForAPlanAndIsRefusedWithoutOne() = runBlocking {
        val area = backend.area(DownloadsArea::class.java)
        val id = area.addDownload(0, "Curso", "curso.pdf")
        val plan = area.addPlan("Plano anual", 3)
        area.limitToPlans(id, plan)

        // With true and no plan, the answer lists the plans instead of the file, so title is null.
        val asked = repository().postDownloadCountFlow(id, true, null).first()
        assertEquals(id, asked.id)
        assertEquals(listOf("Plano anual"), asked.subscriptionsList!!.map { it.title })
        assertNull(asked.title)

        // With false and the plan id the flow fails, and the download count stays at 0.
        val refused = runCatching { repository().postDownloadCountFlow(id, false, plan).first() }
        assertTrue(refused.isFailure)
        assertEquals(0, area.timesDownloaded(id))
    }
}
