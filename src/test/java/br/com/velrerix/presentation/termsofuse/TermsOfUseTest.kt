package br.com.velrerix.presentation.termsofuse

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import stubs.server.TermsOfUseArea
import testutil.StubBackendRule
import testutil.awaitUntil
import usecase.FetchDownloadsByFlag
import usecase.FetchDownloadsByIds

/** Pending terms of use, as the app checks them at start, are accepted from the terms screen's view model. */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseTest {
    @get:Rule
    val backend = StubBackendRule()

    private val prefs get() = PreferencesWrapper.getInstance()

    @Test
    fun pendingTermsAreAcceptedFromTheScreen() {
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val userId = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", api.doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization)
        prefs.setUser(api.getBasicUserPersonDetail(userId).execute().body()!!)
        val area = backend.area(TermsOfUseArea::class.java)
        val privacy = area.addTerms(prefs.bundleId, "Privacidade", "<p>Seus dados</p>")
        val repository = TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(backend.get()), Dispatchers.IO)

        val pending = runBlocking { FetchDownloadsByFlag(repository)(true).first() }
        assertEquals(listOf(privacy), pending.map { it.id })

        val viewModel = TermsOfUseViewModel(backend.app, FetchDownloadsByIds(repository))
        viewModel.setTermsAccepted(pending.toTypedArray())
        awaitUntil { viewModel.result.value?.status == Status.SUCCESS }
        assertTrue(area.isAccepted(userId, privacy))
        assertTrue(runBlocking { FetchDownloadsByFlag(repository)(true).first() }.isEmpty())
    }
}
