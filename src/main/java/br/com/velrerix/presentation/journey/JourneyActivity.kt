/*
 * Hosts the journey flow in the app theme: an animated navigation graph that starts on the trail
 * screen and also holds the detail screen, both driven by one shared nav controller.
 */
package br.com.velrerix.presentation.journey

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.journey.navigation.JourneyScreen
import br.com.velrerix.presentation.journey.navigation.journeyDetail
import br.com.velrerix.presentation.journey.navigation.journeyTrail
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

class JourneyActivity : AppCompatActivity() {
    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // Remembered, so recompositions keep the same controller and its back stack.
                val navController = rememberAnimatedNavController()
                AnimatedNavHost(
                    navController = navController,
                    startDestination = JourneyScreen.JourneyTrailScreen.route,
                ) {
                    // The trail screen also gets the activity's back-press dispatcher; the start
                    // route above must match a destination registered in this block.
                    journeyTrail(navController, onBackPressedDispatcher)

                    journeyDetail(navController)
                }
            }
        }
    }
}
