/*
 * Seeds two notifications in the stub backend, opens the kids home and presses its action
 * described as "Notificações". The notifications screen must then show both titles.
 */
package br.com.velrerix.presentation.kids

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea

/** Job 6: the kids home's notifications action opens the notifications screen, which lists the backend's notifications. */
@RunWith(RobolectricTestRunner::class)
class KidsNotificationTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun theKidsHomeOpensTheBackendsNotifications() {
        val kids = backend.area(KidsArea::class.java)
        // The two notifications differ in every argument, including the last two, and both must be
        // listed.
        kids.addNotification("Passeio no sábado", "Podemos levar a criança ao parque?", "Hoje", "UNAUTHORIZED", "HIGH")
        kids.addNotification("Culto da família", "Domingo as crianças cantam.", "Ontem", "NONE", "LOW")
        openKids()
        compose.onNodeWithContentDescription("Notificações").performClick()
        compose.awaitText("Passeio no sábado")
        compose.awaitText("Culto da família")
    }
}
