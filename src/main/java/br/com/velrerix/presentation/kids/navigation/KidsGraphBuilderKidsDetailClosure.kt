/*
 * Configures a navigation argument as a string that may be null.
 */
package br.com.velrerix.presentation.kids.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object KidsGraphBuilderKidsDetailClosure : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // Navigation permits nullable only on non-primitive types such as strings.
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
