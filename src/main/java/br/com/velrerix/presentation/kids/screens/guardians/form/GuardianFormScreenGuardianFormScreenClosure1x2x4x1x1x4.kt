package br.com.velrerix.presentation.kids.screens.guardians.form


/**
 * A callback that does nothing, for a slot that needs a handler but has no action.
 */
internal object GuardianFormScreenGuardianFormScreenClosure1x2x4x1x1x4 : Function0<Unit> {

    // Sem ação
    override fun invoke() {}
}
