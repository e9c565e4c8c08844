package br.com.velrerix.data.di

import kids.InstitutionalPageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that constructs a new InstitutionalPageMapper on each call, ignoring both the
 * scope and the parameters.
 */
internal object MapperModuleDataMapperModulesClosure1x51 : (Scope, ParametersHolder) -> InstitutionalPageMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalPageMapper {
        return InstitutionalPageMapper()
    }
}
