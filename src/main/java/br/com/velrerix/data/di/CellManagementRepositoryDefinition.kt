/*
 * Builds the cell management repository for Koin. The invoke method resolves CellService from the
 * scope for both the cell and the cell-meeting remote data sources, and constructs every mapper
 * inline. List and paged-list wrappers hand each element to a single-item mapper. For example, the
 * paged meeting mapper pairs MetaMapper for page metadata with a nullable list of meeting mappers,
 * and each meeting mapper holds its own material-file and member mappers. Request mappers for
 * canceled and reported meetings, and for memberships with a photo, convert in the other
 * direction.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSourceImpl
import br.com.velrerix.data.network.service.CellService
import br.com.velrerix.data.repository.CellManagementRepositoryImpl
import br.com.velrerix.domain.repository.CellManagementRepository
import app.cell.mapping.CellMaterialFileResponseMapper
import app.cell.mapping.CellMaterialResponseMapper
import app.cell.mapping.CellMeetingCanceledRequestMapper
import app.cell.mapping.CellMeetingMaterialFileResponseMapper
import app.cell.mapping.CellMeetingReportedRequestMapper
import app.cell.mapping.CellMeetingResponseMapper
import app.cell.mapping.CellMemberResponseMapper
import app.cell.mapping.CellMembershipPhotoRequestMapper
import app.cell.mapping.CellMembershipRequestMapper
import app.cell.mapping.CellResponseMapper
import app.cell.mapping.SearchMemberCellMembershipResponseMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin definition: it takes the resolving scope and the call's parameters and
 * returns the repository.
 */
internal object CellManagementRepositoryDefinition : Function2<Scope, ParametersHolder, CellManagementRepository> {
    /**
     * The params argument is never read. Each call builds a new graph of mapper objects, so no
     * mapper instance is shared with other definitions or between calls.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CellManagementRepository {
        // Arguments bind to the constructor by position, so reordering them changes which slot
        // each mapper fills. The meeting mapper and material mapper chains are built twice: once
        // standalone and once inside their paged wrappers.
        return CellManagementRepositoryImpl(
            CellRemoteDataSourceImpl(scope.get<CellService>()),
            CellMeetingRemoteDataSourceImpl(scope.get<CellService>()),
            CellResponseMapper(NullableListMapper(CellMemberResponseMapper())),
            ListMapper(CellResponseMapper(NullableListMapper(CellMemberResponseMapper()))),
            CellMeetingResponseMapper(
                CellMeetingMaterialFileResponseMapper(),
                ListMapper(CellMemberResponseMapper())
            ),
            PagedListMapper(MetaMapper(), NullableListMapper(CellMeetingResponseMapper(CellMeetingMaterialFileResponseMapper(), ListMapper(CellMemberResponseMapper())))),
            CellMaterialResponseMapper(CellMaterialFileResponseMapper()),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(CellMaterialResponseMapper(CellMaterialFileResponseMapper()))
            ),
            CellMeetingCanceledRequestMapper(),
            CellMeetingReportedRequestMapper(),
            CellMembershipRequestMapper(CellMembershipPhotoRequestMapper()),
            PagedListMapper(MetaMapper(), NullableListMapper(SearchMemberCellMembershipResponseMapper()))
        )
    }
}
