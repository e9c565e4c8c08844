package br.com.velrerix.data.di

import kids.AddressMapper
import kids.PhoneMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition45 : Function2<Scope, ParametersHolder, PhoneMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PhoneMapper {
        // Resolving this pulls AddressMapper and, through it, AddressDetailMapper from the scope.
        return PhoneMapper(
            addressMapper = NullableMapper(scope.get<AddressMapper>()),
        )
    }
}
