/*
 * Builds the profile flow repository from a remote data source and mappers assembled here. Flow
 * responses are mapped one by one through a ListMapper. Each flow's steps pass through a nullable
 * list mapper, and each step maps its checkbox, warning and relationship parts through nullable
 * wrappers and its arguments through a nullable list mapper. Document submission and document
 * responses have their own mappers.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSourceImpl
import br.com.velrerix.data.repository.ProfileFlowRepositoryImpl
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.profile.mapping.ProfileDocumentResponseMapper
import app.profile.mapping.ProfileFlowResponseMapper
import app.profile.mapping.ProfileMemberDocumentSubmitMapper
import app.profile.mapping.ProfileMemberFileSubmitMapper
import app.profile.mapping.ProfileStepArgResponseMapper
import app.profile.mapping.ProfileStepCheckboxResponseMapper
import app.profile.mapping.ProfileStepRelationshipResponseMapper
import app.profile.mapping.ProfileStepResponseMapper
import app.profile.mapping.ProfileStepWarningResponseMapper
import app.api.ProfileFlowRepository

/** Koin definition that builds the [ProfileFlowRepository]. */
internal object ProfileFlowRepositoryDefinition : (Scope, ParametersHolder) -> ProfileFlowRepository {
    /**
     * Arguments are positional and must follow the constructor's order.
     * ProfileDocumentResponseMapper is built twice: one instance is passed bare, and the other
     * sits inside a paged list mapper with a meta mapper. Both paths map documents alike only
     * while both instances are built alike.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileFlowRepository =
        ProfileFlowRepositoryImpl(
            ProfileFlowRemoteDataSourceImpl(scope.get()),
            ListMapper(
                ProfileFlowResponseMapper(
                    NullableListMapper(
                        ProfileStepResponseMapper(
                            NullableMapper(ProfileStepCheckboxResponseMapper()),
                            NullableMapper(ProfileStepWarningResponseMapper()),
                            NullableListMapper(ProfileStepArgResponseMapper()),
                            NullableMapper(ProfileStepRelationshipResponseMapper()),
                        )
                    )
                )
            ),
            ProfileMemberDocumentSubmitMapper(ProfileMemberFileSubmitMapper()),
            ProfileDocumentResponseMapper(),
            PagedListMapper(MetaMapper(), NullableListMapper(ProfileDocumentResponseMapper())),
        )
}
