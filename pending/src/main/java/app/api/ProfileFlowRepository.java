package app.api;

import app.profile.ProfileMemberDocumentSubmit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProfileFlowRepository {

    Object getMemberDocuments(int i, Continuation continuation);

    Flow getProfileFlow();

    /**
     * Only postMemberDocument takes an int; both post calls suspend through the continuation.
     */
    Object postMemberDocument(int i, ProfileMemberDocumentSubmit profileMemberDocumentSubmit, Continuation continuation);

    Object submitMemberDocument(ProfileMemberDocumentSubmit profileMemberDocumentSubmit, Continuation continuation);

}
