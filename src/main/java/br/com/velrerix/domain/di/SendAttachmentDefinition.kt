/*
 * Builds SendAttachment over the scope's EventRepository, as the MessageSender definition does;
 * the call parameters play no part in construction.
 */
package br.com.velrerix.domain.di

import app.usecase.event.SendAttachment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.EventRepository

internal object SendAttachmentDefinition : (Scope, ParametersHolder) -> SendAttachment {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendAttachment =
        SendAttachment(scope.get<EventRepository>())
}
