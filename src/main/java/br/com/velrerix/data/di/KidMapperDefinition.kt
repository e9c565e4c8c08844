/*
 * Builds a KidMapper from five mappers resolved from the Koin scope. The KidsGuardianMapper,
 * ClassroomHistoryMapper and ClassroomMapper are wrapped in NullableListMapper, while the
 * WelleLixMapper and KidCheckInMapper are wrapped in NullableMapper.
 */
package br.com.velrerix.data.di

import kidsmapping.ClassroomMapper
import kidsmapping.ClassroomHistoryMapper
import kidsmapping.KidsGuardianMapper
import app.kids.mapper.KidMapper
import kidsmapping.KidCheckInMapper
import app.kids.mapper.WelleLixMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidMapperDefinition : Function2<Scope, ParametersHolder, KidMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidMapper {
        // All five lookups run on each invocation, so if KidsGuardianMapper, WelleLixMapper,
        // ClassroomHistoryMapper, KidCheckInMapper or ClassroomMapper is missing from the scope,
        // scope.get throws.
        return KidMapper(
            guardianResponseToEntityMapper = NullableListMapper(scope.get<KidsGuardianMapper>()),
            welleLixResponseToEntityMapper = NullableMapper(scope.get<WelleLixMapper>()),
            classroomHistoryResponseToEntityMapper = NullableListMapper(scope.get<ClassroomHistoryMapper>()),
            kidCheckInResponseToEntityMapper = NullableMapper(scope.get<KidCheckInMapper>()),
            classRoomResponseListToEntityListMapper = NullableListMapper(scope.get<ClassroomMapper>()),
        )
    }
}
