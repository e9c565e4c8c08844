/*
 * Koin definition returning a new MemberMapper; KidsGuardianMapperDefinition obtains MemberMapper
 * from the scope and passes it unwrapped.
 */
package br.com.velrerix.data.di

import app.kids.mapper.MemberMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MemberMapperDefinition : Function2<Scope, ParametersHolder, MemberMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MemberMapper {
        return MemberMapper()
    }
}
