/*
 * Turns calls on two cell data sources into Result values by mapping network responses to app
 * models and app inputs to request objects. Each method runs its network work inside safeApiCall,
 * casts the data source's return value to the expected response type, maps it, and wraps it in
 * Result.Success. The post and patch methods map their input to a request before safeApiCall runs,
 * so that mapping sits outside the wrapped block. The two list methods pass their work to
 * GetCellMeetingListCall and GetCellMaterialListCall, and each of these gets this repository along
 * with its arguments.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.cell.CellDataSource
import br.com.velrerix.data.data_sources.cell.CellMeetingDataSource
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.CellManagementRepository
import app.date.BirthdayDate
import app.mapper.Mapper
import app.mapper.ListMapping
import app.paging.PagedList
import app.model.Cell
import app.model.CellMaterial
import app.model.CellMeetingCanceled
import app.model.CellMeetingReported
import app.model.CellMeeting
import app.model.CellMembership
import app.model.SearchMemberCellMembership

/**
 * Members marked internal can be seen anywhere in the module, including by the call objects that
 * receive this repository. The request mappers are private and are used only by the post and patch
 * methods here.
 */
class CellManagementRepositoryImpl(
    internal val cellRemoteDataSource: CellDataSource,
    internal val cellMeetingRemoteDataSource: CellMeetingDataSource,
    internal val cellResponseToEntityMapper: Mapper<CellResponse, Cell>,
    internal val cellResponseListToEntityMapper: ListMapping<CellResponse, Cell>,
    internal val cellMeetingResponseToEntityMapper: Mapper<CellMeetingResponse, CellMeeting>,
    internal val cellMeetingPagedListResponseToEntityMapper: Mapper<PagedListResponse<CellMeetingResponse>, PagedList<CellMeeting>>,
    internal val cellMaterialResponseToEntityMapper: Mapper<CellMaterialResponse, CellMaterial>,
    internal val cellMaterialPagedListResponseToEntityMapper: Mapper<PagedListResponse<CellMaterialResponse>, PagedList<CellMaterial>>,
    private val cellMeetingCanceledEntityToRequestMapper: Mapper<CellMeetingCanceled, CellMeetingCanceledRequest>,
    private val cellMeetingReportedEntityToRequestMapper: Mapper<CellMeetingReported, CellMeetingReportedRequest>,
    private val cellMembershipToCellMembershipRequestMapper: Mapper<CellMembership, CellMembershipRequest>,
    internal val searchMemberCellMembershipPagedListResponseToEntity: Mapper<PagedListResponse<SearchMemberCellMembershipResponse>, PagedList<SearchMemberCellMembership>>,
) : CellManagementRepository {

    override suspend fun getCell(cellId: Int): Result<*> = safeApiCall {
        // The data source's result is cast to CellResponse. A value of any other type throws
        // ClassCastException inside the safeApiCall block.
        val response = cellRemoteDataSource.getCell(cellId) as CellResponse
        val cell = cellResponseToEntityMapper.map(response)
        Result.Success(cell)
    }

    override suspend fun getCellList(): Result<*> = safeApiCall {
        // Only response.objects is mapped, so the paging data of the response is dropped and the
        // result is a plain list of Cell.
        val response = cellRemoteDataSource.getCellList() as PagedListResponse<CellResponse>
        val cells = cellResponseListToEntityMapper.map(response.objects)
        Result.Success(cells)
    }

    override suspend fun getCellMaterial(resourceUri: String): Result<*> = safeApiCall {
        val response = cellRemoteDataSource.getCellMaterial(resourceUri) as CellMaterialResponse
        // Every material returned by this method has isCurrent set to true after mapping, whatever
        // the mapper produced.
        val cellMaterial = cellMaterialResponseToEntityMapper.map(response).apply { isCurrent = true }
        Result.Success(cellMaterial)
    }

    override suspend fun postMeetingMembership(
        cellUri: String,
        cellMaterialType: String,
        cellMembership: CellMembership,
    ): Result<*> {
        val cellMembershipRequest = cellMembershipToCellMembershipRequestMapper.map(cellMembership)

        // The request for a new membership takes the cell URI, the mapped membership and the
        // material type in this positional order.
        val cellMembershipPageRequest = CellMembershipNewPageRequest(
            cellUri,
            cellMembershipRequest,
            cellMaterialType,
        )

        return safeApiCall {
            val response = cellRemoteDataSource.postCellMembership(cellMembershipPageRequest) as CellMembershipPostPageResponse

            val activeCell = cellResponseToEntityMapper.map(response.cell)
            val resourceUri = response.resourceUri
            // This is true only for the exact string "participant". Any other status, including a
            // different letter case, sends the lookup to visitors.
            val status = response.status == "participant"

            // The new member is listed among participants or visitors depending on the returned status
            val cellMember =
                if (status) {
                    // find returns the first member whose membershipUri equals the resourceUri
                    // from the response, or null if no member matches.
                    activeCell.participants.find { it.membershipUri == resourceUri }
                } else {
                    activeCell.visitors.find { it.membershipUri == resourceUri }
                }

            // If the member is not found in the chosen list, the method returns a GENERIC error,
            // even though the post call itself returned a response.
            cellMember?.let {
                Result.Success(it)
            } ?: run {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }

    override suspend fun getCellMeeting(cellMeetingId: Int): Result<*> = safeApiCall {
        // This works like getCell but uses the meeting data source and the meeting mapper.
        val response = cellMeetingRemoteDataSource.getCellMeeting(cellMeetingId) as CellMeetingResponse
        val cellMeeting = cellMeetingResponseToEntityMapper.map(response)
        Result.Success(cellMeeting)
    }

    override suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String,
        search: String?,
        limit: Long,
        offset: Long,
        wellelix: Int,
    ): Result<*> = safeApiCall {
        // search is passed through as it is, so it may be null. The paging and ordering arguments
        // go through in the same order as the parameters.
        val response = cellRemoteDataSource.getCellMemberProfiles(
            orderBy,
            fields,
            search,
            limit,
            offset,
            wellelix,
        ) as PagedListResponse<SearchMemberCellMembershipResponse>
        // Unlike getCellList, the whole paged response is mapped here, so the PagedList result
        // keeps its paging data.
        val cellMembership = searchMemberCellMembershipPagedListResponseToEntity
            .map(response)

        Result.Success(cellMembership)
    }

    override suspend fun deleteCellMembership(cellMembershipId: Int): Result<*> = safeApiCall {
        // The data source's return value is ignored, and success carries Unit.
        cellRemoteDataSource.deleteCellMembership(cellMembershipId)
        Result.Success(Unit)
    }

    override suspend fun postMeetingMembership(
        cellUri: String,
        profileUri: String,
        cellMembershipUri: String,
    ): Result<*> {
        // This overload links an existing membership. The constructor takes cellMembershipUri
        // before profileUri, the reverse of the parameter order, so the arguments must stay in
        // this order.
        val cellMembershipPageRequest = CellMembershipExistentPageRequest(
            cellUri,
            cellMembershipUri,
            profileUri,
        )

        return safeApiCall {
            // From here on the method matches the new-membership overload: it maps the returned
            // cell, checks status against "participant", and finds the member by resourceUri.
            val response = cellRemoteDataSource.postCellMembership(cellMembershipPageRequest) as CellMembershipPostPageResponse

            val activeCell = cellResponseToEntityMapper.map(response.cell)
            val resourceUri = response.resourceUri
            val status = response.status == "participant"

            // The member is listed among participants or visitors depending on the returned status
            val member =
                if (status) {
                    activeCell.participants.find { it.membershipUri == resourceUri }
                } else {
                    activeCell.visitors.find { it.membershipUri == resourceUri }
                }

            member?.let {
                Result.Success(it)
            } ?: run {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }

    /**
     * All filters, paging values and the meeting type go into a GetCellMeetingListCall, which
     * safeApiCall runs. Passing this gives the call object the repository. offset is an Int here,
     * while the other methods use Long.
     */
    override suspend fun getCellMeetingList(
        limit: Long,
        offset: Int,
        welleLix: Int,
        ordering: String,
        resourceUri: String,
        isFilterCellMeetingFromUser: Boolean?,
        isFilterOpenMeetings: Boolean?,
        meetingType: CellManagementRepository.MeetingType,
    ): Result<*> = safeApiCall(
        GetCellMeetingListCall(
            meetingType,
            resourceUri,
            isFilterCellMeetingFromUser,
            isFilterOpenMeetings,
            this,
            limit,
            offset,
            welleLix,
            ordering,
        )
    )

    /**
     * The date, material type, cell id and offset go into a GetCellMaterialListCall together with
     * this repository, and safeApiCall runs it.
     */
    override suspend fun getCellMaterialList(
        cellId: Long,
        date: BirthdayDate,
        offset: Long,
        type: CellManagementRepository.MaterialType,
    ): Result<*> = safeApiCall(
        GetCellMaterialListCall(
            date,
            type,
            this,
            cellId,
            offset,
        )
    )

    override suspend fun patchCellMeetingReport(
        cellMeetingId: Int,
        cellMeetingReported: CellMeetingReported,
    ): Result<*> {
        // The report is mapped to a request before the wrapped call, so the data source receives
        // only the request type.
        val cellMeetingReportRequest =
            cellMeetingReportedEntityToRequestMapper.map(cellMeetingReported)

        return safeApiCall {
            // The report is sent through postCellMeetingReported, and the meeting returned in the
            // response is mapped into the success value.
            val response = cellMeetingRemoteDataSource.postCellMeetingReported(
                cellMeetingId,
                cellMeetingReportRequest,
            ) as CellMeetingResponse

            val cellMeeting = cellMeetingResponseToEntityMapper.map(response)
            Result.Success(cellMeeting)
        }
    }

    override suspend fun patchMeetingCancel(
        cellMeetingId: Int,
        cellMeetingCanceled: CellMeetingCanceled,
    ): Result<*> {
        val cellMeetingRequest =
            cellMeetingCanceledEntityToRequestMapper.map(cellMeetingCanceled)

        return safeApiCall {
            // Any response to the cancel request is discarded, and success carries Unit.
            cellMeetingRemoteDataSource.postCellMeetingCanceled(
                cellMeetingId,
                cellMeetingRequest,
            )

            Result.Success(Unit)
        }
    }
}
