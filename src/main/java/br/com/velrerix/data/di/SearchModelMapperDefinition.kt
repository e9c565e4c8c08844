/*
 * Koin definition that constructs a new SearchModelMapper on each call, ignoring both the scope
 * and the parameters.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nomenclature.search.mapper.SearchModelMapper

internal object SearchModelMapperDefinition : (Scope, ParametersHolder) -> SearchModelMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchModelMapper {
        return SearchModelMapper()
    }
}
