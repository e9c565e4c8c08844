/*
 * Koin definition that returns a new KidsNotificationMapper built with no arguments, reading
 * nothing from the scope or the supplied parameters.
 */
package br.com.velrerix.data.di

import app.kids.mapper.KidsNotificationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsNotificationMapperDefinition : Function2<Scope, ParametersHolder, KidsNotificationMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidsNotificationMapper {
        return KidsNotificationMapper()
    }
}
