/*
 * Koin definition that builds CountryListUseCase from one dependency resolved by constructor type;
 * unlike most definitions here, it is public rather than internal.
 */
package br.com.velrerix.domain.di

import location.usecase.CountryListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountryListUseCaseDefinition : Function2<Scope, ParametersHolder, CountryListUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryListUseCase =
        CountryListUseCase(scope.get())
}
