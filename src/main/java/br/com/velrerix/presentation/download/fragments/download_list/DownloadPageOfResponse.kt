/*
 * Turns any response into an optional download page. A success carrying a paged list gives that
 * list, EMPTY_RESPONSE gives the view model's empty result, and every other case gives null.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import app.paging.PagedList
import app.resources.Response2 as Response
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.model.Status

internal object DownloadPageOfResponse : (Response<*>) -> PagedList<Download>? {
    override fun invoke(response: Response<*>): PagedList<Download>? {
        // Only the list type is checked, not its item type.
        return if (response.status == Status.SUCCESS && response.data is PagedList<*>) {
            response.data as PagedList<Download>
        } else if (response.status == Status.EMPTY_RESPONSE) {
            DownloadListViewModel.createEmptyResult()
        } else {
            null
        }
    }
}
