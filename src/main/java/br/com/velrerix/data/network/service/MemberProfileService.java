/*
 * Suspending Retrofit calls that read and change a member profile addressed by a resource path
 * supplied at run time, plus a post of a contestation about a pending alteration.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.member_profile.ContestationRequest;
import br.com.velrerix.data.network.model.member_profile.ContestationResponse;
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MemberProfileService {

    /**
     * path is encoded, so its slashes pass through, and it must end in a slash for latest_version/
     * to form its own segment. For example, /api/v1/x/7/ becomes /api/v1/x/7/latest_version/
     * followed by the two fixed queries.
     */
    @GET("{path}latest_version/?show_pending_alteration=member&show_documents=true")
    Object getMemberProfile(
            @Path(value = "path", encoded = true) @NotNull String path,
            @NotNull Continuation<? super Response<MemberProfileResponse>> $completion
    );

    /**
     * The whole map becomes the JSON body, so only the keys the caller puts in it are sent.
     * Response<Unit> drops the reply body.
     */
    @PATCH("{path}")
    Object updateMemberProfile(
            @Path(value = "path", encoded = true) @NotNull String path,
            @Body @NotNull HashMap<String, Object> request,
            @NotNull Continuation<? super Response<Unit>> $completion
    );
    @POST("/api/v1/pending_alteration_observation/")
    Object sendContestation(
            @Body @NotNull ContestationRequest requestBodyJson,
            @NotNull Continuation<? super Response<ContestationResponse>> $completion
    );
}
