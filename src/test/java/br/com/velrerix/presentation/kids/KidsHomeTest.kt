/*
 * Opens the kids home against the stub backend. With a seeded child, the kid's name is listed and
 * opens the detail screen. With the server closed, the error text is shown.
 */
package br.com.velrerix.presentation.kids

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea

/** Job 1: the kids home (KidsHomeActivity's start screen) lists my kids from the backend and opens one. */
@RunWith(RobolectricTestRunner::class)
class KidsHomeTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun listsMyKidsAndOpensOne() {
        backend.area(KidsArea::class.java).addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        openKids()
        compose.awaitText("Ana Souza")

        compose.onNodeWithText("Ana Souza").performClick()
        // The kid's detail screen opens.
        compose.awaitText("Criança")
    }

    @Test
    fun aFailedLoadIsAnError() {
        // The server is closed before launch, so the very first load fails.
        backend.server.close()
        openKids()
        compose.awaitText("Não foi possível carregar. Tente novamente.")
    }
}
