package br.com.velrerix.data.di

import kids.AddressDetailMapper
import kids.AddressMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition34 : Function2<Scope, ParametersHolder, AddressMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddressMapper {
        // Shared by KidMapper and PhoneMapper; the address detail is wrapped in NullableMapper.
        return AddressMapper(
            addressDetailMapper = NullableMapper(scope.get<AddressDetailMapper>()),
        )
    }
}
