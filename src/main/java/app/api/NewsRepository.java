package app.api;

import br.com.velrerix.common.model.Result;
import br.com.velrerix.presentation.base.components.CategoryType;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface NewsRepository {

    /**
     * category is boxed and may be null, unlike the primitive offset.
     */
    Object getNews(String bundleId, long offset, Long category, Continuation<? super Result<Object>> continuation);

    Flow getNewsDetail(int newsId);

    Object getNewsCategories(Continuation<? super Result<List<CategoryType>>> continuation);

}
