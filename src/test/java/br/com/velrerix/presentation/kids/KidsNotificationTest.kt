package br.com.velrerix.presentation.kids

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 6: the kids notifications screen (its use case gives the fixed page, not the backend's). No screen
 * of the flow navigates to its route, so it is shown as the graph shows it.
 */
@RunWith(RobolectricTestRunner::class)
class KidsNotificationTest {
    private val backend = kidsBackend()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun showsTheNotificationsPage() {
        compose.setContent { KidsNotificationScreen(rememberNavController(), koinViewModel()) }
        compose.awaitText("Notificações")
        // The use case answers after a second of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.awaitText("Autorização de saída")
    }
}
