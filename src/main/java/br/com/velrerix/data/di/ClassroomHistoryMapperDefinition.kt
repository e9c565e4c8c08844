/*
 * Koin definition building a ClassroomHistoryMapper over the scope's ClassroomMapper.
 */
package br.com.velrerix.data.di

import kidsmapping.ClassroomHistoryMapper
import kidsmapping.ClassroomMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder it serves as a Koin definition lambda; it ignores
 * the parameters, and each call builds a new mapper.
 */
internal object ClassroomHistoryMapperDefinition : Function2<Scope, ParametersHolder, ClassroomHistoryMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ClassroomHistoryMapper {
        // ClassroomMapper must be resolvable from the scope; it is wrapped in NullableMapper.
        return ClassroomHistoryMapper(
            classroomMapper = NullableMapper(scope.get<ClassroomMapper>()),
        )
    }
}
