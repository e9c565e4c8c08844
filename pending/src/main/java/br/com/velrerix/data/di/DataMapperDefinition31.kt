/*
 * Koin definition that builds a CategoryMapper with no constructor arguments, reading nothing from
 * the scope or its parameters.
 */
package br.com.velrerix.data.di

import kids.CategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition31 : Function2<Scope, ParametersHolder, CategoryMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CategoryMapper {
        return CategoryMapper()
    }
}
