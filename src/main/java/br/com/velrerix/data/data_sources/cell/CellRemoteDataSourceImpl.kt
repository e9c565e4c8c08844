/*
 * Turns CellService responses for cells, members, materials and memberships into bodies or
 * exceptions. Each call checks the Response first and throws HttpException when the status is not
 * successful. Two checks are in use. Some methods also treat a successful reply without a body as
 * an HttpException, while others unwrap with !! and so raise a NullPointerException in that case.
 * The membership delete hands back the body even when it is null.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException

/**
 * Implementation of [CellDataSource] that works with the cell service of the API.
 *
 * @param service the Retrofit service to access cell routes.
 */
internal class CellRemoteDataSourceImpl(private val service: CellService) : CellDataSource {
    override suspend fun getCellList(): PagedListResponse<CellResponse> {
        with(service.getCellList()) {
            // A 2xx reply with a null body falls into the else branch, so it surfaces as an
            // HttpException carrying that response rather than as a NullPointerException.
            return if (isSuccessful && body() != null) {
                body()!!
            } else {
                throw HttpException(this)
            }
        }
    }

    override suspend fun getCell(id: Int) = with(service.getCell(id)) {
        if (!isSuccessful) throw HttpException(this)
        body()!!
    }

    override suspend fun getCellMemberProfiles(
        query: String,
        sort: String,
        filter: String?,
        cellId: Long,
        page: Long,
        pageSize: Int,
    ) = with(service.getCellMemberProfiles(query, sort, filter, cellId, page, pageSize)) {
        if (!isSuccessful) throw HttpException(this)
        body()!!
    }

    /**
     * queryMap is passed to the service without changes, so its keys and values arrive as the
     * caller built them.
     */
    override suspend fun getCellMaterialList(
        cellId: Long,
        queryMap: Map<String, String>,
        page: Long,
    ) = with(service.getCellMaterialList(cellId, queryMap, page)) {
        if (isSuccessful && body() != null) {
            body()!!
        } else {
            throw HttpException(this)
        }
    }

    override suspend fun getCellMaterial(materialId: String) = with(service.getCellMaterial(materialId)) {
        if (isSuccessful && body() != null) {
            body()!!
        } else {
            throw HttpException(this)
        }
    }

    override suspend fun postCellMembership(request: CellMembershipNewPageRequest) = with(service.postCellMembership(request)) {
        if (!isSuccessful) throw HttpException(this)
        body()!!
    }

    /**
     * This overload differs from the one above only by request type, and Kotlin picks between them
     * at compile time from the argument's static type.
     */
    override suspend fun postCellMembership(request: CellMembershipExistentPageRequest) = with(service.postCellMembership(request)) {
        if (!isSuccessful) throw HttpException(this)
        body()!!
    }

    // The body of a successful delete may be empty, so it is returned as is.
    override suspend fun deleteCellMembership(cellMembershipId: Int) = with(service.deleteCellMembership(cellMembershipId)) {
        if (!isSuccessful) throw HttpException(this)
        body()
    }
}
