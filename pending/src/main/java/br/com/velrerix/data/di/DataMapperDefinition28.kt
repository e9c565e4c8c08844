package br.com.velrerix.data.di

import kids.AddressMapper
import kids.GroupMapper
import kids.GuardianMapper
import app.kids.mapper.KidMapper
import kids.PhoneMapper
import app.kids.mapper.WelleLixMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition28 : Function2<Scope, ParametersHolder, KidMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidMapper {
        // Every child mapper comes from the scope, so each must be registered or resolution fails
        // here. List fields use NullableListMapper, single values use NullableMapper.
        return KidMapper(
            guardiansMapper = NullableListMapper(scope.get<GuardianMapper>()),
            welleLixMapper = NullableMapper(scope.get<WelleLixMapper>()),
            groupMapper = NullableListMapper(scope.get<GroupMapper>()),
            phoneMapper = NullableMapper(scope.get<PhoneMapper>()),
            addressMapper = NullableListMapper(scope.get<AddressMapper>()),
        )
    }
}
