/*
 * Suspending Retrofit calls for published news pages of a subgroup, the news categories and a
 * single news item. Fixed filters live in the annotated paths, and Retrofit appends the @Query
 * arguments after them.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.News;
import br.com.velrerix.models.NewsCategory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsService {

    /**
     * offset is a primitive long and is always sent. A null category leaves out page__categories,
     * so no category filter is applied.
     */
    @GET("/api/v2/velrerix_group_page/?page__published=1&section=news&app_active=true")
    Object getNews(
            @Query("subgroup__app_id") @NotNull String subgroupAppId,
            @Query("offset") long offset,
            @Query("page__categories") @Nullable Long category,
            @NotNull Continuation<? super Response<PagedListResponse<News>>> $completion
    );

    /**
     * Takes no arguments, because the disabled and limit filters are fixed in the path.
     */
    @GET("/api/v1/velrerix_category/?disabled=false&limit=0")
    Object getNewsCategories(
            @NotNull Continuation<? super Response<BaseListResponse<NewsCategory>>> $completion
    );

    @GET("/api/v2/velrerix_group_page/{news_id}/")
    Object getNewsDetail(
            @Path("news_id") int newsId,
            @NotNull Continuation<? super Response<News>> $completion
    );

}
