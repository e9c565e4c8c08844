/*
 * Each test builds the app's Retrofit services the app's way, VelreRixApi through ApiFactory and
 * GroupService from Koin. It calls them against the stub backend and checks the answers together
 * with the headers the stub recorded. The login test stores the returned token in preferences, and
 * from then on the next request carries it. The refused login shows the error body, and the same
 * user request gets 401 without a token. The last test seeds a subgroup and two churches and reads
 * them back through GroupService.
 */
package br.com.velrerix.data.network.service

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.Message
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import stubs.server.ChurchesArea
import stubs.server.SubgroupsArea
import testutil.StubBackendRule

/**
 * The app's Retrofit services, built the app's way (RetrofitClient from Koin with its header
 * interceptor and Gson), against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkContractsTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * A getter, so the bundle id is read from the current app's preferences each time it is used.
     */
    private val bundleId get() = PreferencesWrapper.getInstance().bundleId

    @Test
    fun loginKeepsTheTokenThatLaterRequestsSend() {
        val accounts = backend.area(AccountsArea::class.java)
        val user = accounts.addUser(bundleId, "ana@example.com", "s3nha", "Ana Souza")
        val api = ApiFactory.create(VelreRixApi::class.java)

        val login = api.doLogin(LoginRequest("ana@example.com", "s3nha", bundleId)).execute()
        assertTrue(login.body()!!.isSuccess)
        // An exact map match: on the login request the interceptor sends only these three headers,
        // and no Authorization because no token is stored yet.
        assertEquals(mapOf("Channel" to "android", "AppId" to bundleId, "Version" to "29.33.0"), accounts.lastHeaders())
        // The app keeps the token under this key (LoginTask); the interceptor sends it from then on.
        val token = login.body()!!.authorization
        PreferencesWrapper.getInstance().setString("PREFERENCES_AUTHORIZATION_KEY", token)

        val id = user.get("id").asLong
        val person = api.getBasicUserPersonDetail(id).execute()
        // The stored token comes back unchanged as the Authorization header of the next request.
        assertEquals(token, accounts.lastHeaders()["Authorization"])
        assertEquals("Ana Souza", person.body()!!.fullName)
        assertEquals(id, person.body()!!.user.id)
    }

    @Test
    fun wrongPasswordIsRefusedAndNoTokenIsHandedOut() {
        val accounts = backend.area(AccountsArea::class.java)
        val user = accounts.addUser(bundleId, "ana@example.com", "s3nha", "Ana Souza")
        val api = ApiFactory.create(VelreRixApi::class.java)

        val login = api.doLogin(LoginRequest("ana@example.com", "errada", bundleId)).execute()
        assertEquals(401, login.code())
        assertNull(login.body())
        // On a 401, Retrofit leaves body() null and the JSON stays in errorBody, which Gson parses
        // into Message.
        val message = Gson().fromJson(login.errorBody()!!.string(), Message::class.java)
        assertEquals("Usuário ou senha inválidos.", message.error.message)
        // Without a token the user's data stays closed.
        assertEquals(401, api.getBasicUserPersonDetail(user.get("id").asLong).execute().code())
    }

    @Test
    fun organisationAndChurchJsonIsMappedIntoTheModels() = runBlocking {
        val subgroupId = backend.area(SubgroupsArea::class.java).addSubgroup(bundleId, "VIDA", "Comunidade Vida Plena")
        val churches = backend.area(ChurchesArea::class.java)
        churches.addChurch(subgroupId, bundleId, "Sede", "Rua A, 10 - Centro", "BRL")
        val bairro = churches.addChurch(subgroupId, bundleId, "Vida Plena Bairro Alto", "Rua B, 20 - Bairro Alto", "BRL")
        churches.setPlan(bairro, "pro", "active", true)
        val service = KoinJavaComponent.get<GroupService>(GroupService::class.java)

        // The lowercase code finds the subgroup created with an uppercase code, so the lookup does
        // not depend on case.
        val subgroup = service.getSubgroupByCode("vida").body()!!.objects.single()
        assertEquals(subgroupId, subgroup.id)
        assertEquals(bundleId, subgroup.appId)
        // "bairro" matches only the second church, so totalCount is 1. The subgroup id is
        // converted with toInt because the service takes an Int.
        val found = service.getTertiaryGroupsSearch("bairro", subgroup.id.toInt(), 0).body()!!
        assertEquals(1L, found.meta.totalCount)
        assertEquals(bairro, found.objects.single().id)
        val church = service.getWelleLixBy(bairro).body()!!
        assertEquals("Vida Plena Bairro Alto", church.name)
        assertEquals("Rua B, 20 - Bairro Alto", church.addressFull)
        assertTrue(church.isActive)
        val plan = service.getWelleLixPlanStatus(bairro).body()!!
        assertEquals("pro", plan.plan)
        assertTrue(plan.hasEventAccess)
        // An unknown id gives a response that is not successful, rather than an exception.
        assertFalse(service.getWelleLixBy(999).isSuccessful)
    }
}
