/*
 * Builds MessageSender over the scope's EventRepository, the repository type RepositoryHolder and
 * SendAttachment also get; call parameters are ignored.
 */
package br.com.velrerix.domain.di

import app.usecase.event.MessageSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object MessageSenderDefinition : (Scope, ParametersHolder) -> MessageSender {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageSender =
        MessageSender(scope.get<EventRepository>())
}
