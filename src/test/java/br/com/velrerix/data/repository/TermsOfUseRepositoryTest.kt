package br.com.velrerix.data.repository

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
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
import stubs.server.AccountsArea
import stubs.server.TermsOfUseArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class TermsOfUseRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    private val prefs get() = PreferencesWrapper.getInstance()

    private fun repository() = TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(backend.get()), Dispatchers.Unconfined)

    /** Logs in as the app does: the chosen church, the token and the user's record kept in the preferences. */
    private fun signIn(): Long {
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val id = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        val login = api.doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute()
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", login.body()!!.authorization)
        prefs.setUser(api.getBasicUserPersonDetail(id).execute().body()!!)
        return id
    }

    @Test
    fun pendingTermsAreFetchedAndAcceptingThemClearsThePendingFlag() = runBlocking {
        val userId = signIn()
        val area = backend.area(TermsOfUseArea::class.java)
        val termsId = area.addTerms(prefs.bundleId, "Privacidade", "")

        val terms = repository().getTermsOfUseFlow(false).first()
        assertEquals(listOf(TermsOfUse(termsId, "Privacidade", " ")), terms)
        assertTrue(prefs.getBoolean("IS_THERE_A_PENDING_TERM", false))

        assertTrue(repository().acceptAllTermsOfUse(terms.map { it.id }).first().success)
        assertTrue(area.isAccepted(userId, termsId))
        assertFalse(prefs.getBoolean("IS_THERE_A_PENDING_TERM", true))
    }

    @Test
    fun withNoUserOrNoConnectionThereIsNothingToAccept() = runBlocking {
        backend.area(TermsOfUseArea::class.java).addTerms(prefs.bundleId, "Privacidade", "Texto")
        assertEquals(emptyList<TermsOfUse>(), repository().getTermsOfUseFlow(true).first())

        signIn()
        backend.server.close()
        assertEquals(emptyList<TermsOfUse>(), repository().getTermsOfUseFlow(true).first())
        assertTrue(runCatching { repository().acceptAllTermsOfUse(listOf(1L)).first() }.isFailure)
    }
}
