/*
 * Serves downloads as Flows: a single download by int id, a folder-based home listing, paged
 * categories and a searchable list, plus a call that posts a download count.
 */
package app.api;

import app.paging.PagedList;
import br.com.velrerix.domain.model.download.Download;
import br.com.velrerix.domain.model.download.DownloadCategory;
import br.com.velrerix.domain.model.download.DownloadFolderContent;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface DownloadRepository {

    Flow<Download> getDownloadFlow(int downloadId);

    /**
     * folderId is a boxed Long, so callers may pass null here.
     */
    Flow<DownloadFolderContent> getDownloadHome(int offset, int limit, Long folderId, List<Integer> categoriesFilter);

    Flow<PagedList<DownloadCategory>> getDownloadCategoriesFlow(Integer limit, Integer offset);

    /**
     * verifyPlans is a required primitive flag, while planId is boxed and can be null.
     */
    Flow<Download> postDownloadCountFlow(int downloadId, boolean verifyPlans, Integer planId);

    /**
     * offset comes before limit here, the reverse of getDownloadCategoriesFlow, so argument order
     * must be checked when calling.
     */
    Flow<PagedList<Download>> getDownloadListFlow(int offset, int limit, String search, List<Integer> categoriesFilter, String folderPath);

}
