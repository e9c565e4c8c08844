/*
 * Koin definition that hands out WelleLixMapper; invoke ignores the scope and the parameters and
 * builds a new mapper on each call.
 */
package br.com.velrerix.data.di

import app.kids.mapper.WelleLixMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolved by KidMapper, which wraps it in NullableMapper.
 */
internal object WelleLixMapperDefinition : Function2<Scope, ParametersHolder, WelleLixMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): WelleLixMapper {
        return WelleLixMapper()
    }
}
