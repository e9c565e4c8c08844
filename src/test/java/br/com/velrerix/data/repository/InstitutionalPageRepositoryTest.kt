/*
 * Checks that the institutional menu is built from the stub backend's groups and pages. Only
 * groups and pages for the app's bundle id are kept. When the server is unreachable, the result is
 * a network error instead of an exception.
 */
package br.com.velrerix.data.repository

import analytics.PreferencesWrapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.InstitutionalPagesArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class InstitutionalPageRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theMenuComesWithItsGroupsAndPages() = runBlocking {
        val area = backend.area(InstitutionalPagesArea::class.java)
        // The app id under which the menu is seeded comes from the preference wrapper's bundle id.
        val appId = PreferencesWrapper.getInstance().bundleId
        val about = area.addGroup(appId, 0, "Quem somos")
        area.addPage(appId, about, "História", "<p>Desde 1990</p>", null)
        // This page belongs to another app id, so neither it nor its group 0 may appear in the
        // menu.
        area.addPage("outra.igreja", 0, "Outra", "<p>x</p>", null)

        // The cast to a list of menu groups is unchecked because of generic erasure.
        @Suppress("UNCHECKED_CAST")
        val menu = (InstitutionalPageRepositoryImpl(backend.get()).retrieveMenuPages() as Result.Success<List<InstitutionalPageGroupMenu>>).data

        assertEquals(listOf("Quem somos"), menu.map { it.title })
        assertEquals(listOf("História"), menu.single().subMenu.map { it.title })
    }

    @Test
    fun noConnectionIsANetworkError() = runBlocking {
        // Closing the stub server makes the request fail at connection level rather than with an
        // HTTP status.
        backend.server.close()

        val result = InstitutionalPageRepositoryImpl(backend.get()).retrieveMenuPages()

        assertEquals(Result.Error.Type.NETWORK, (result as Result.Error).type)
    }
}
