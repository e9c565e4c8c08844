/*
 * Adapts each DownloadService call into a suspend result: the call's arguments are passed through
 * unchanged, and the response body is returned when the HTTP status is successful, otherwise an
 * HttpException carrying the response is thrown. No state is kept between calls, so methods may be
 * invoked in any order.
 */
package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import br.com.velrerix.data.network.service.DownloadService
import retrofit2.HttpException

class DownloadRemoteDataSourceImpl(
    private val service: DownloadService
) : DownloadDataSource {

    override suspend fun getDownloadList(page: Int, pageSize: Int, sort: String?, filter: String?, search: String?) =
        service.getDownloadList(
            page,
            pageSize,
            sort,
            filter,
            search
        ).run {
            // Retrofit counts 2xx codes as successful; a 404, for example, becomes an
            // HttpException whose code is 404.
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun getDownloadCategories(page: Int?, pageSize: Int?) = service.getDownloadCategories(
        page,
        pageSize
    ).run {
        if (isSuccessful) body()!! else throw HttpException(this)
    }

    override suspend fun getDownloadFolderList() = service.getDownloadFolderList().run {
        if (isSuccessful) body()!! else throw HttpException(this)
    }

    override suspend fun getDownload(id: Int) = service.getDownload(
        id,
    ).run {
        if (isSuccessful) body()!! else throw HttpException(this)
    }

    // An absent folder is sent as an empty folder id
    override suspend fun postDownload(page: Int, pageSize: Int, folderId: Int?, search: String?) = if (folderId != null) {
        // The folder id goes to the service as text, so folder 7 is sent as "7".
        service.getDownloadHome(
            folderId.toString(),
            page,
            pageSize,
            search
        )
            .run {
                if (isSuccessful) body()!! else throw HttpException(this)
            }
    } else {
        service.getDownloadHome(
            "",
            page,
            pageSize,
            search
        )
            .run {
                if (isSuccessful) body()!! else throw HttpException(this)
            }
    }

    /**
     * A null total stays null in the request body; any other total is widened to Long, so 5 is
     * sent as 5L.
     */
    override suspend fun updateDownloadStatus(
        id: Int,
        status: Boolean,
        total: Int?
    ) = PostDownloadCountBody(status, total?.toLong()).let { postDownloadCountBody ->
        service.postDownloadCount(
            id,
            postDownloadCountBody
        )
            .run {
                if (isSuccessful) body()!! else throw HttpException(this)
            }
    }
}
