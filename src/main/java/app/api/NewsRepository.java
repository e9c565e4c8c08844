package app.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface NewsRepository {

    /**
     * Long l is boxed and may be null, unlike the primitive j.
     */
    Object getNews(String str, long j, Long l, Continuation continuation);

    Flow getNewsFeed(int i);

    Object getNewsCategories(Continuation continuation);

}
