/*
 * Converts a category response into the domain DownloadCategory by copying its id, title and
 * resource URI unchanged, with no defaults or validation.
 */
package app.download.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.domain.model.download.DownloadCategory

class DownloadCategoryMapper : Mapper<DownloadCategoryResponse, DownloadCategory> {

    override fun map(input: DownloadCategoryResponse): DownloadCategory {
        return mapCategory(input)
    }

    private fun mapCategory(categoryResponse: DownloadCategoryResponse): DownloadCategory {
        return DownloadCategory(
            categoryResponse.id,
            categoryResponse.title,
            categoryResponse.resourceUri
        )
    }
}
