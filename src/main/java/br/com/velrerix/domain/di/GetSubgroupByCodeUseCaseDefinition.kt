/*
 * Koin factory for GetSubgroupByCodeUseCase that looks up SubgroupRepository by explicit type in
 * the scope and ignores the call parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SubgroupRepository

internal object GetSubgroupByCodeUseCaseDefinition : (Scope, ParametersHolder) -> GetSubgroupByCodeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSubgroupByCodeUseCase =
        GetSubgroupByCodeUseCase(scope.get<SubgroupRepository>())
}
