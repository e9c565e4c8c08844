/*
 * Shows the kids area as Compose content inside HomeProActivity's navigation. onCreateView returns
 * a ComposeView that builds an animated nav host under VelrerixTheme, and that host's single
 * controller is handed to every kids destination registration. The members the activity uses do
 * little: the title is empty, the toolbar is a fresh bare one, and the back and shown callbacks do
 * nothing.
 */
@file:OptIn(ExperimentalAnimationApi::class)

package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.base.compose.VelrerixTheme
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

class HomeProKidsFragment : Fragment(), HomeProActivity.HomeNavigationFragment {

    companion object;

    override val title: String
        get() = ""

    /**
     * A new Toolbar is built on every read, and requireContext throws if the fragment is not
     * attached to a context.
     */
    override val toolbar: Toolbar
        get() = Toolbar(requireContext(), null, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VelrerixTheme {

                    // This is read from the host activity, and of the destinations below only
                    // kidsList receives it.
                    val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
                    // The controller is remembered across recompositions, so every destination
                    // keeps navigating through the same controller and back stack.
                    val navController = rememberAnimatedNavController()
                    // The start destination is matched against the registered routes, so it is the
                    // home screen's route.
                    AnimatedNavHost(navController = navController, startDestination = KidsScreen.KidsHomeScreen.route) {

                        // Unlike the others, which take only the controller, the list destination
                        // also gets the back dispatcher and a false flag.
                        kidsList(navController, onBackPressedDispatcher, false)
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

    /**
     * This always returns false, whatever the navigation state inside the Compose host.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * Left empty, so this callback has no effect.
     */
    override fun onNavigationShown() {
    }
}
