/*
 * Tests that an unblock token issued by the stub's accounts area unblocks its user once and fails
 * on reuse. The use case is built from the UserRepository that the rule's single-definition module
 * provides.
 */
package br.com.velrerix.domain.usecase.user

import app.api.UserRepository
import br.com.velrerix.data.di.UserRepositoryDefinition
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class GetUserByTokenUseCaseTest {
    @get:Rule
    val backend = StubBackendRule(module { single<UserRepository>(definition = UserRepositoryDefinition) })

    @Test
    fun theEmailedTokenUnblocksItsUserOnlyOnce() {
        val accounts = backend.area(AccountsArea::class.java)
        val user = accounts.addUser("app", "ana@example.com", "segredo", "Ana Souza")
        // Blocking the user returns the token that unblocks it.
        val token = accounts.block(user)
        val unlock = UnlockUserUseCase(backend.get())

        // single() requires the flow to emit exactly one value, so an empty or repeated emission
        // would also fail here.
        runBlocking { unlock.getUserByToken(token).single() }
        assertFalse(accounts.isBlocked(user))

        // The second use of the same token fails, and its message is compared.
        val reused = runCatching { runBlocking { unlock.getUserByToken(token).single() } }.exceptionOrNull()
        assertEquals("Código inválido ou já usado.", reused?.message)
    }
}
