/*
 * Builds the member profile repository from a remote data source and a tree of mappers constructed
 * in place. MemberProfileMapper receives its nested mappers with each optional part wrapped in
 * NullableMapper and the documents wrapped in NullableListMapper. Contestation requests and
 * responses each get their own mapper.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import church.mapper.WelleLixMapper
import location.CityResponseMapper
import location.StateResponseMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.memberprofile.mapper.ContestationRequestMapper
import app.memberprofile.mapper.ContestationResponseMapper
import app.memberprofile.mapper.DocumentResponseMapper
import app.memberprofile.mapper.MemberProfileMapper
import app.memberprofile.mapper.ObservationResponseMapper
import app.memberprofile.mapper.ProfilePendencyMapper
import app.memberprofile.mapper.ProfileTypeResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.MemberProfileRepository

/** Koin definition that builds the [MemberProfileRepository]. */
internal object MemberProfileRepositoryDefinition : (Scope, ParametersHolder) -> MemberProfileRepository {
    /**
     * All arguments are positional, so their order must follow the constructors' parameter lists.
     * ProfilePendencyMapper gets two separate ObservationResponseMapper instances: one bare and
     * one inside a nullable list mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MemberProfileRepository =
        MemberProfileRepositoryImpl(
            MemberProfileRemoteDataSourceImpl(scope.get()),
            MemberProfileMapper(
                NullableMapper(CityResponseMapper()),
                NullableMapper(StateResponseMapper()),
                NullableMapper(
                    ProfilePendencyMapper(ObservationResponseMapper(), NullableListMapper(ObservationResponseMapper()))
                ),
                NullableMapper(WelleLixMapper()),
                NullableListMapper(DocumentResponseMapper()),
                NullableMapper(ProfileTypeResponseMapper()),
            ),
            ContestationRequestMapper(),
            ContestationResponseMapper(),
        )
}
