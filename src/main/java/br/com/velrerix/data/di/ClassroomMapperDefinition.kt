package br.com.velrerix.data.di

import kidsmapping.ClassEntityMapper
import kidsmapping.ClassroomMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClassroomMapperDefinition : Function2<Scope, ParametersHolder, ClassroomMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ClassroomMapper {
        // Shared by KidMapper and KidCheckInMapper; the kids class is wrapped in NullableMapper.
        return ClassroomMapper(
            classEntityMapper = NullableMapper(scope.get<ClassEntityMapper>()),
        )
    }
}
