/*
 * Retrofit interface written in Java as Kotlin suspend functions: each method takes a trailing
 * Continuation and returns Object, and the coroutine resumes with a Retrofit Response, so a
 * non-2xx status arrives as a Response to inspect rather than as a thrown HTTP error. The subgroup
 * is looked up by a code, and its churches are then paged by subgroup id or fetched one by one by
 * numeric id.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse;
import br.com.velrerix.data.network.model.wellelix.PlanResponse;
import br.com.velrerix.data.network.model.wellelix.WelleLixResponse;
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse;
import br.com.velrerix.models.WelleLix;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The organisation (subgroup) and its churches (tertiary groups).
 */
public interface GroupService {
    /**
     * The code goes in as a query parameter, so the match comes back as a paged list that may hold
     * zero or several subgroups.
     */
    @GET("/api/v2/subgroup/")
    Object getSubgroupByCode(@Query("code") @NotNull String code, @NotNull Continuation<? super Response<PagedListResponse<SubgroupResponse>>> continuation);

    /**
     * A null query lists every church of the subgroup; pages hold 20 churches.
     */
    @GET("/api/v2/tertiary_group/?limit=20")
    Object getTertiaryGroupsSearch(@Query("search") @Nullable String query, @Query("subgroup") int subgroupId, @Query("offset") long offset, @NotNull Continuation<? super Response<PagedListResponse<WelleLixSearchResponse>>> continuation);

    /**
     * Shares its path with getOldWelleLixBy; the two differ only in the model Gson parses the body
     * into.
     */
    @GET("/api/v2/tertiary_group/{id}/")
    Object getWelleLixBy(@Path("id") long id, @NotNull Continuation<? super Response<WelleLixResponse>> continuation);

    /**
     * The same church in the legacy model the preferences keep.
     */
    @GET("/api/v2/tertiary_group/{id}/")
    Object getOldWelleLixBy(@Path("id") long id, @NotNull Continuation<? super Response<WelleLix>> continuation);

    /**
     * The parameter is named welleLixId but fills the same {id} placeholder as the other tertiary
     * group calls.
     */
    @GET("/api/v2/tertiary_group/{id}/plan_status/")
    Object getWelleLixPlanStatus(@Path("id") long welleLixId, @NotNull Continuation<? super Response<PlanResponse>> continuation);
}
