package br.com.velrerix.presentation.profile.chat.page

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.member.SendContestationUseCase
import kotlinx.coroutines.runBlocking
import model.Contestation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.memberProfiles
import testutil.signInMember

/**
 * The profile chat's sending (the use case its view model calls): the member's observation reaches the
 * pending alteration of the member's profile and comes back as the member's message; a blank one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileChatObservationTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun anObservationJoinsThePendingAlterationAndABlankOneIsRefused() = runBlocking {
        val uri = backend.signInMember("Ana Lima")
        val send = SendContestationUseCase(backend.memberProfiles())

        val sent = send.updateMemberField("Meu CPF está correto")

        assertEquals("member", (sent as Result.Success<Contestation>).data.source)
        val stored = backend.area(ProfileArea::class.java).profile(uri)
            .getAsJsonObject("pending_alteration").getAsJsonArray("observations")
        assertEquals("Meu CPF está correto", stored[0].asJsonObject["observation"].asString)

        assertTrue(send.updateMemberField("   ") is Result.Error)
        assertEquals(1, stored.size())
    }
}
