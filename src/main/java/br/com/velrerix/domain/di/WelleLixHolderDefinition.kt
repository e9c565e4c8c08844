package br.com.velrerix.domain.di

import wellelix.mapper.WelleLixUserMapper
import app.group.usecase.WelleLixHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A fresh church mapper is created directly instead of being resolved through Koin.
 */
internal object WelleLixHolderDefinition : Function2<Scope, ParametersHolder, WelleLixHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WelleLixHolder {
        return WelleLixHolder(
            WelleLixUserMapper(),
        )
    }
}
