/*
 * Extracts the category page from a response: only a SUCCESS status yields its data, and every
 * other status yields null, so callers can map responses to optional pages.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.paging.PagedList
import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.presentation.model.Status

internal object CategoryPageOfResponse : (Response<PagedList<DownloadCategory>>) -> PagedList<DownloadCategory>? {
    override fun invoke(response: Response<PagedList<DownloadCategory>>): PagedList<DownloadCategory>? {
        return if (response.status == Status.SUCCESS) {
            // The cast is non-null, so a success response without data throws here.
            response.data as PagedList<DownloadCategory>
        } else {
            null
        }
    }
}
