package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for GetKidAvailableClassroomsUseCase; scope.get() throws if no matching dependency is
 * declared.
 */
internal object GetKidAvailableClassroomsUseCaseDefinition : (Scope, ParametersHolder) -> GetKidAvailableClassroomsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetKidAvailableClassroomsUseCase(scope.get())
}
