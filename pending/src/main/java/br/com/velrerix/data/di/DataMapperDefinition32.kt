/*
 * Builds a ChildrenMapper whose category mapper is a CategoryMapper resolved from the Koin scope
 * and wrapped in NullableListMapper.
 */
package br.com.velrerix.data.di

import kids.CategoryMapper
import kids.ChildrenMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition32 : Function2<Scope, ParametersHolder, ChildrenMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ChildrenMapper {
        // scope.get throws if no CategoryMapper is registered in this scope.
        return ChildrenMapper(
            categoryMapper = NullableListMapper(scope.get<CategoryMapper>()),
        )
    }
}
