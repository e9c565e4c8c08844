package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import wellelix.mapper.WelleLixUserMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a fresh church mapper for each CurrentUserMapper instead of resolving one from scope.
 */
internal object CurrentUserMapperDefinition : Lambda<CurrentUserMapper>(2), (Scope, ParametersHolder) -> CurrentUserMapper {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CurrentUserMapper(welleLixMapper = WelleLixUserMapper())
}
