/*
 * Koin factory for ListEventUseCase over the scope's EventRepository, which the MessageSender,
 * SendAttachment and RepositoryHolder definitions also resolve.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.ListEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object ListEventUseCaseDefinition : (Scope, ParametersHolder) -> ListEventUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListEventUseCase =
        ListEventUseCase(scope.get<EventRepository>())
}
