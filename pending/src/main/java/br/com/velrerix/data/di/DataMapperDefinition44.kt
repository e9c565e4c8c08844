package br.com.velrerix.data.di

import kids.ChurchMapper
import kids.GroupMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition44 : Function2<Scope, ParametersHolder, GroupMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GroupMapper {
        // ChurchMapper must be resolvable from the scope; it is wrapped in NullableMapper.
        return GroupMapper(
            churchMapper = NullableMapper(scope.get<ChurchMapper>()),
        )
    }
}
