package app.api;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface DownloadRepository {

    Flow getDownload(int id);

    /**
     * categoryId is a boxed Long, so callers may pass null here.
     */
    Flow getDownloadList(int page, int limit, Long categoryId, List list);

    Flow getDownloadPages(Integer page, Integer categoryId);

    Flow getDownloads(int page, boolean forceDownload, Integer categoryId);

    Flow searchDownloads(int page, int limit, String query, List filters, String order);

}
