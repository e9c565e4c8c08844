/*
 * A do-nothing, no-argument callback for places that require a click handler.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import kotlin.jvm.internal.Lambda

internal object IgnoreNegativeClick : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
