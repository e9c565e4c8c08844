/*
 * Runs as a coroutine body that copies a Boolean argument from a back stack entry into a shared
 * AtomicReference for the caller to read afterwards.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.navigation.NavBackStackEntry
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Reads the update-home flag from the back stack entry's arguments.
internal class KidsGraphBuilderKidsListClosure4x1(
    private val updateHome: AtomicReference<Boolean?>,
    private val entry: NavBackStackEntry,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stores null only when the entry has no arguments Bundle; a missing key makes
     * Bundle.getBoolean return false, not null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        updateHome.set(
            entry.arguments?.getBoolean(KidsScreen.KidsHomeScreen.name())
        )
    }
}
