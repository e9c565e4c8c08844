/*
 * Declares one suspending Retrofit call that loads nomenclature entries as a paged list, with
 * limit=0 fixed in the query string.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface NomenclatureService {

    @GET("/api/v1/nomenclature?limit=0")
    Object getNomenclatures(
            @NotNull Continuation<? super Response<PagedListResponse<NomenclatureResponse>>> $completion
    );
}
