package br.com.velrerix.data.di

import kids.AddressDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no dependencies; AddressMapper resolves it from the scope.
 */
internal object DataMapperDefinition29 : Function2<Scope, ParametersHolder, AddressDetailMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddressDetailMapper {
        return AddressDetailMapper()
    }
}
