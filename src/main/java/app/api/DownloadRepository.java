package app.api;

import app.paging.PagedList;
import br.com.velrerix.domain.model.download.Download;
import br.com.velrerix.domain.model.download.DownloadCategory;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface DownloadRepository {

    Flow<Download> getDownloadFlow(int downloadId);

    /**
     * refresh is a boxed Long, so callers may pass null here.
     */
    Flow<PagedList<Download>> getDownloadHome(int offset, int limit, Long refresh, List<String> categories);

    Flow<PagedList<DownloadCategory>> getDownloadCategoriesFlow(Integer limit, Integer offset);

    Flow<Unit> postDownloadCountFlow(int downloadId, boolean verifyPlans, Integer planId);

    Flow<PagedList<Download>> getDownloadListFlow(int offset, int limit, String search, List<String> categories, String ordering);

}
