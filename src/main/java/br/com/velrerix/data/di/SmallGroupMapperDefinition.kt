/*
 * Koin definition that constructs a new SmallGroupMapper on each call, with no dependencies
 * resolved from the scope.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import smallgroupmappers.SmallGroupMapper

internal object SmallGroupMapperDefinition : (Scope, ParametersHolder) -> SmallGroupMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SmallGroupMapper {
        return SmallGroupMapper()
    }
}
