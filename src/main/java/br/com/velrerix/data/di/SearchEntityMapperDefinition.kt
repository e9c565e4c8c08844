/*
 * Koin definition that constructs a new SearchEntityMapper on each call, ignoring both the scope
 * and the parameters.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nomenclature.search.mapper.SearchEntityMapper

internal object SearchEntityMapperDefinition : (Scope, ParametersHolder) -> SearchEntityMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchEntityMapper {
        return SearchEntityMapper()
    }
}
