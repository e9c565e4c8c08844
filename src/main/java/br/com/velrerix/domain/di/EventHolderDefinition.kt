/*
 * Koin definition that constructs EventHolder with no arguments, reading neither the scope nor the
 * parameters, so it needs no other declaration to resolve.
 */
package br.com.velrerix.domain.di

import app.usecase.event.EventHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventHolderDefinition : (Scope, ParametersHolder) -> EventHolder {
    override fun invoke(p1: Scope, p2: ParametersHolder): EventHolder {
        return EventHolder()
    }
}
