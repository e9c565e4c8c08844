/*
 * Koin definition that constructs a new KidsConfigMapper on each call, with no dependencies
 * resolved from the scope.
 */
package br.com.velrerix.data.di

import app.kids.mapper.KidsConfigMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsConfigMapperDefinition : (Scope, ParametersHolder) -> KidsConfigMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): KidsConfigMapper {
        return KidsConfigMapper()
    }
}
