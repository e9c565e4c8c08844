package br.com.velrerix.data.di

import kids.InstitutionalMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that constructs a new InstitutionalMapper on each call, with no dependencies
 * taken from the scope.
 */
internal object MapperModuleDataMapperModulesClosure1x50 : (Scope, ParametersHolder) -> InstitutionalMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalMapper {
        return InstitutionalMapper()
    }
}
