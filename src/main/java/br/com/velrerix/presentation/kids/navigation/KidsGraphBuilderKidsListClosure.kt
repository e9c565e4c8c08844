/*
 * Declares a navigation argument of Boolean type.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object KidsGraphBuilderKidsListClosure : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // No nullable flag is set, since Navigation rejects nullable primitive types like Boolean.
        builder.type = NavType.BoolType
    }
}
