/*
 * Gives read access to Dallatix items, series, categories and a valid token as Flows, with most
 * lists paged by limit and offset into PagedList results. postDallatixPlay is the only call that
 * reports back through a continuation, with a Result of Unit, so success carries no payload. The
 * filter list is read and written directly through getFilters and saveFilters.
 */
package app.api;

import app.dallatix.model.DallatixPlay;
import app.dallatix.model.DallatixSeries;
import app.paging.PagedList;
import br.com.velrerix.common.model.Result;
import br.com.velrerix.domain.model.dallatix.Dallatix;
import br.com.velrerix.domain.model.dallatix.DallatixCategory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.Date;
import java.util.List;

public interface DallatixRepository {

    Flow<Dallatix> getDallatixDetail(int dallatixId);

    Flow<DallatixSeries> getDallatixSeriesDetail(int dallatixSeriesId);

    Flow<String> getValidToken();

    /**
     * Categories take primitive limit and offset, so paging values are required here, while the
     * two Boolean filters are boxed and can be null.
     */
    Flow<PagedList<DallatixCategory>> getDallatixCategories(int limit, int offset, Boolean dallatixSeriesIsNull, Boolean dallatixSeriesPreachesIsNull);

    /**
     * Every parameter is boxed, including limit and offset, so any of them can be passed as null;
     * yearMonth and day are Date values, and categories and smallGroups are lists of int ids.
     */
    Flow<PagedList<DallatixSeries>> getDallatixSeries(Integer limit, Integer offset, Boolean isHighlighted,
                             List<Integer> smallGroups, Boolean recentPlayed, Boolean recentAdded, Boolean mostPopular,
                             String search, Boolean preachesIsNull, List<Integer> categories, Boolean isAbstract,
                             Boolean hasAudio, Boolean hasVideo, Boolean hasText, Date yearMonth,
                             Date day, Boolean thisMonth, Boolean thisWeek);

    Flow<PagedList<Dallatix>> getPreaches(Integer limit, Integer offset, Integer dallatixSeriesId, String orderBy, Boolean isHighlighted);

    /**
     * dallatixId, limit and offset are required primitives; seriesExclude is boxed and can be
     * null.
     */
    Flow<PagedList<Dallatix>> getRelatedPreaches(int dallatixId, int limit, int offset, Integer seriesExclude);

    /**
     * getFilters and saveFilters run synchronously, unlike the queries that return a Flow.
     */
    List<Object> getFilters();

    Object postDallatixPlay(int dallatixId, DallatixPlay dallatixPlay, Continuation<? super Result<Unit>> continuation);

    void saveFilters(List<Object> filterList);
}
