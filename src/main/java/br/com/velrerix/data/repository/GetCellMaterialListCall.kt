/*
 * Builds the query for one page of a cell's materials and returns the response mapped to entities
 * inside Result.Success.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.domain.repository.CellManagementRepository.MaterialType
import app.date.BirthdayDate

/**
 * Fetches a page of cell materials published after or before [date], depending on [materialType].
 */
internal class GetCellMaterialListCall(
    private val date: BirthdayDate,
    private val materialType: MaterialType,
    private val repository: CellManagementRepositoryImpl,
    private val cellId: Long,
    private val offset: Long
) : suspend () -> Result<*> {

    override suspend fun invoke(): Result<*> {
        val formattedDate = date.format("yyyy-MM-dd")

        // NEXT selects the next_pub key and every other MaterialType selects previous_pub, so
        // mapOf yields a one-entry query map such as next_pub to the formatted date.
        val publicationDate = when (materialType) {
            MaterialType.NEXT -> "next_pub" to formattedDate
            else -> "previous_pub" to formattedDate
        }

        // The response is cast before mapping, and exceptions from the data source or the mapper
        // are not caught here but reach the caller.
        return Result.Success(repository.cellMaterialPagedListResponseToEntityMapper.map(repository.cellRemoteDataSource
                .getCellMaterialList(cellId, mapOf(publicationDate), offset) as PagedListResponse<CellMaterialResponse>))
    }
}
