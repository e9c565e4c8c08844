/*
 * Koin definition returning a new ClassEntityMapper; ClassroomMapperDefinition resolves this type
 * from the scope and wraps it in NullableMapper.
 */
package br.com.velrerix.data.di

import kidsmapping.ClassEntityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClassEntityMapperDefinition : Function2<Scope, ParametersHolder, ClassEntityMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ClassEntityMapper {
        return ClassEntityMapper()
    }
}
