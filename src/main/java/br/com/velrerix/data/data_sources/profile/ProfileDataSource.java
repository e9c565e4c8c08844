/*
 * Declares Kotlin suspend functions for flows and member documents. Documents are listed by user
 * id and created by posting a ProfileMemberDocumentRequest. They are updated by passing a member
 * document id with the same request type.
 */
package br.com.velrerix.data.data_sources.profile;

import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest;

import kotlin.coroutines.Continuation;

public interface ProfileDataSource {
    Object getFlows(Continuation continuation);

    Object getMemberDocuments(int userId, Continuation continuation);

    Object updateMemberDocument(
            int memberDocument,
            ProfileMemberDocumentRequest body,
            Continuation continuation
    );

    Object postMemberDocument(
            ProfileMemberDocumentRequest body,
            Continuation continuation
    );
}
