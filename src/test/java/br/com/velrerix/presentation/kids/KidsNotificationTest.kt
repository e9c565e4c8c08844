package br.com.velrerix.presentation.kids

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.kids.screens.notification.KidsNotificationScreen
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea

/**
 * Job 6: the kids notifications screen lists the backend's notifications. No screen of the flow
 * navigates to its route, so it is shown as the graph shows it.
 */
@RunWith(RobolectricTestRunner::class)
class KidsNotificationTest {
    private val backend = kidsBackend()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun showsTheBackendsNotifications() {
        val kids = backend.area(KidsArea::class.java)
        kids.addNotification("Passeio no sábado", "Podemos levar a criança ao parque?", "Hoje", "UNAUTHORIZED", "HIGH")
        kids.addNotification("Culto da família", "Domingo as crianças cantam.", "Ontem", "NONE", "LOW")
        compose.setContent { KidsNotificationScreen(rememberNavController(), koinViewModel()) }
        compose.awaitText("Passeio no sábado")
        compose.awaitText("Culto da família")
    }
}
