package br.com.velrerix.data.di

import kids.DependentMapper
import kids.GuardianMapper
import app.kids.mapper.MemberMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition36 : Function2<Scope, ParametersHolder, GuardianMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GuardianMapper {
        // Member is passed unwrapped while dependents go through NullableListMapper; both come
        // from the scope.
        return GuardianMapper(
            memberMapper = scope.get<MemberMapper>(),
            dependentsMapper = NullableListMapper(scope.get<DependentMapper>()),
        )
    }
}
