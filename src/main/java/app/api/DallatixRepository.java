package app.api;

import app.dallatix.model.DallatixPlay;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.Date;
import java.util.List;

public interface DallatixRepository {

    Flow getDallatix(int id);

    Flow getDallatixFilter(int id);

    Flow getDallatixFilters();

    Flow getPreachesByDate(int year, int month, int day, Integer categoryId);

    /**
     * Eighteen positional filters, each boxed or a reference and so nullable. Many share a type,
     * so swapped arguments still compile.
     */
    Flow getPreachesFiltered(Integer bookId, Integer chapterId, Boolean favorite,
                             List tagIds, Boolean favoritesOnly, Boolean downloadedOnly, Boolean commentedByMe,
                             String commentText, Boolean participatedInBible, List authorIds, Boolean read,
                             Boolean listened, Boolean onlyPrimary, Boolean favoritedByMe, Date startDate,
                             Date endDate, Boolean watched, Boolean downloaded);

    Flow getPreachesPaged(int page, int amount, Boolean active, Boolean clear);

    Flow searchPreaches(Integer bookId, Integer chapterId, Integer preacherId, String md5, Boolean onlyText);

    /**
     * getTags and saveTags run synchronously, unlike the queries that return a Flow.
     */
    List getTags();

    Object savePlay(int id, DallatixPlay dallatixPlay, Continuation continuation);

    void saveTags(List tags);
}
