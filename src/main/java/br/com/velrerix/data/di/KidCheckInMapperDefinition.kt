/*
 * Koin factory that builds a KidCheckInMapper around the scope's ClassroomMapper, wrapped in
 * NullableMapper.
 */
package br.com.velrerix.data.di

import kidsmapping.ClassroomMapper
import kidsmapping.KidCheckInMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidCheckInMapperDefinition : Function2<Scope, ParametersHolder, KidCheckInMapper> {
    /**
     * Each call returns a new KidCheckInMapper; whether ClassroomMapper is shared depends on its
     * own declaration.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidCheckInMapper {
        // Resolving this pulls ClassroomMapper and, through it, ClassEntityMapper from the scope.
        return KidCheckInMapper(
            classroomMapper = NullableMapper(scope.get<ClassroomMapper>()),
        )
    }
}
