/*
 * Loads member documents by profile id, and loads profile flows as a Flow. Uploads document files
 * either as new posts or as patches to an existing document id. Every document call answers with
 * an untyped Result.
 */
package app.api;

import app.profile.ProfileMemberDocumentSubmit;
import br.com.velrerix.common.model.Result;
import br.com.velrerix.domain.model.profile.ProfileFlow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProfileFlowRepository {

    Object getMemberDocuments(int memberProfileId, Continuation<? super Result<Object>> continuation);

    Flow<List<ProfileFlow>> getProfileFlows();

    /**
     * Only patchDocumentFile takes an int; both post calls suspend through the continuation.
     */
    Object patchDocumentFile(int documentId, ProfileMemberDocumentSubmit memberFileFileSubmit, Continuation<? super Result<Object>> continuation);

    Object postDocumentFile(ProfileMemberDocumentSubmit memberFileFileSubmit, Continuation<? super Result<Object>> continuation);

}
