/*
 * Koin definition that constructs a new TextInputState on each call, with no dependencies resolved
 * from the scope.
 */
package br.com.velrerix.data.di

import datasource.TextInputState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperModuleDataMapperModulesClosure1x6 : (Scope, ParametersHolder) -> TextInputState {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TextInputState {
        return TextInputState()
    }
}
