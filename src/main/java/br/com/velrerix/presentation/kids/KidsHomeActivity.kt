/*
 * Hosts the kids area as one Compose activity. On creation it sets themed content holding an
 * animated navigation host, and the host's graph is built by route-registering extension
 * functions. Every registration receives the same nav controller, so a screen can navigate to any
 * other registered route. The host opens at the kids home route.
 */
package br.com.velrerix.presentation.kids

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.navigation.checkInQrCode
import br.com.velrerix.presentation.kids.navigation.checkInWithPrinter
import br.com.velrerix.presentation.kids.navigation.kidsCheckIn
import br.com.velrerix.presentation.kids.navigation.kidsCheckout
import br.com.velrerix.presentation.kids.navigation.kidsDetail
import br.com.velrerix.presentation.kids.navigation.kidsGuardianForm
import br.com.velrerix.presentation.kids.navigation.kidsGuardians
import br.com.velrerix.presentation.kids.navigation.kidsList
import br.com.velrerix.presentation.kids.navigation.kidsNew
import br.com.velrerix.presentation.kids.navigation.kidsNewReservation
import br.com.velrerix.presentation.kids.navigation.kidsNotification
import br.com.velrerix.presentation.kids.navigation.kidsReservation
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

/**
 * The activity keeps no fields. Navigation state lives in the remembered controller inside the
 * composition.
 */
class KidsHomeActivity : AppCompatActivity() {
    /**
     * onCreate carries the experimental animation opt-in needed by the animated navigation calls
     * it makes.
     */
    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // The controller is remembered so it and its back stack survive recomposition. It
                // must be created inside the composition, before the host uses it.
                val navController = rememberAnimatedNavController()

                // The startDestination must be one of the routes registered by the builder calls
                // below, or the host has no screen to show at launch.
                AnimatedNavHost(
                    navController = navController,
                    startDestination = KidsScreen.KidsHomeScreen.route,
                ) {
                    // Only the list registration also receives the activity's
                    // onBackPressedDispatcher and hasNavigationIcon = true.
                    kidsList(navController, onBackPressedDispatcher, hasNavigationIcon = true)
                    // The remaining registrations take only the shared controller. Their order
                    // does not decide the first screen, because startDestination fixes that.
                    kidsNotification(navController)
                    kidsDetail(navController)
                    kidsNew(navController)
                    kidsCheckIn(navController)
                    checkInQrCode(navController)
                    checkInWithPrinter(navController)
                    kidsCheckout(navController)
                    kidsGuardians(navController)
                    kidsNewReservation(navController)
                    kidsReservation(navController)
                    kidsGuardianForm(navController)
                }
            }
        }
    }
}
