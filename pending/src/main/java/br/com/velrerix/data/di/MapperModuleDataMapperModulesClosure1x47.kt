/*
 * Koin definition that constructs a new InstitutionalMenuMapper on each call, using neither the
 * scope nor the parameters.
 */
package br.com.velrerix.data.di

import kids.InstitutionalMenuMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperModuleDataMapperModulesClosure1x47 : (Scope, ParametersHolder) -> InstitutionalMenuMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalMenuMapper {
        return InstitutionalMenuMapper()
    }
}
