/*
 * Koin definition that builds GetCategoryList over the scope's EventRepository, the same
 * repository type the other event definitions use; parameters are ignored.
 */
package br.com.velrerix.domain.di

import app.usecase.event.GetCategoryList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object GetCategoryListDefinition : (Scope, ParametersHolder) -> GetCategoryList {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCategoryList =
        GetCategoryList(scope.get<EventRepository>())
}
