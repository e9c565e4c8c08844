/*
 * Tests the terms-of-use repository against the stub backend. It fetches pending terms for a
 * signed-in user, which sets a pending flag in preferences, and then accepts them, which marks
 * them accepted on the server and clears the flag. It also checks that fetching with no user or no
 * connection yields an empty list, while accepting offline fails the flow.
 */
package br.com.velrerix.data.repository

import analytics.PreferencesWrapper
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.TermsOfUseArea
import testutil.StubBackendRule
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class TermsOfUseRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * Declared as a getter, so each use reads the current singleton instance.
     */
    private val prefs get() = PreferencesWrapper.getInstance()

    /**
     * Dispatchers.Unconfined starts coroutines in the calling thread instead of a thread pool.
     */
    private fun repository() = TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(backend.get()), Dispatchers.Unconfined)

    @Test
    fun pendingTermsAreFetchedAndAcceptingThemClearsThePendingFlag() = runBlocking {
        // Signing in returns the user as JSON, and its id is later used to check acceptance on the
        // server.
        val userId = backend.signIn().get("id").asLong
        val area = backend.area(TermsOfUseArea::class.java)
        val termsId = area.addTerms(prefs.bundleId, "Privacidade", "")

        val terms = repository().getTermsOfUseFlow(false).first()
        // The terms were seeded with empty text but come back with a single space, so the expected
        // value is " ".
        assertEquals(listOf(TermsOfUse(termsId, "Privacidade", " ")), terms)
        // The default of false means this passes only if the flag was actually written as true.
        assertTrue(prefs.getBoolean("IS_THERE_A_PENDING_TERM", false))

        assertTrue(repository().acceptAllTermsOfUse(terms.map { it.id }).first().success)
        assertTrue(area.isAccepted(userId, termsId))
        // The default of true means this passes only if the flag was written as false, not merely
        // removed.
        assertFalse(prefs.getBoolean("IS_THERE_A_PENDING_TERM", true))
    }

    @Test
    fun withNoUserOrNoConnectionThereIsNothingToAccept() = runBlocking {
        backend.area(TermsOfUseArea::class.java).addTerms(prefs.bundleId, "Privacidade", "Texto")
        // No user is signed in yet, so even seeded terms yield an empty list.
        assertEquals(emptyList<TermsOfUse>(), repository().getTermsOfUseFlow(true).first())

        backend.signIn()
        backend.server.close()
        // Signed in but offline, fetching also yields an empty list rather than an error.
        assertEquals(emptyList<TermsOfUse>(), repository().getTermsOfUseFlow(true).first())
        // Accepting offline fails the flow instead of emitting an unsuccessful result.
        assertTrue(runCatching { repository().acceptAllTermsOfUse(listOf(1L)).first() }.isFailure)
    }
}
