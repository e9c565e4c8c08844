/*
 * Pages through approved small groups, with an optional content filter.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SmallGroupService {

    /**
     * limit and offset are always sent. A null hasContentOf leaves has_content_of out of the query
     * entirely rather than sending it empty.
     */
    @GET("api/v1/small_group/get_approved/")
    Object getSmallGroups(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("has_content_of") @Nullable String hasContentOf,
            @NotNull Continuation<? super Response<PagedListResponse<SmallGroupResponse>>> continuation
    );
}
