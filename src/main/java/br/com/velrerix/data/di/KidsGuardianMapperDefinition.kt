package br.com.velrerix.data.di

import kidsmapping.ChildMapper
import kidsmapping.KidsGuardianMapper
import app.kids.mapper.MemberMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KidsGuardianMapperDefinition : Function2<Scope, ParametersHolder, KidsGuardianMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidsGuardianMapper {
        // Member is passed unwrapped while children go through NullableListMapper; both come
        // from the scope.
        return KidsGuardianMapper(
            memberMapper = scope.get<MemberMapper>(),
            childMapper = NullableListMapper(scope.get<ChildMapper>()),
        )
    }
}
