/*
 * Declares Kotlin suspend functions to fetch and update a member profile by a String member id,
 * and to send a contestation. Each takes a raw Continuation, so result types are unchecked.
 */
package br.com.velrerix.data.data_sources.member_profile;

import br.com.velrerix.data.network.model.member_profile.ContestationRequest;
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest;

import kotlin.coroutines.Continuation;

public interface MemberProfileDataSource {

    Object getMemberProfile(String memberId, Continuation cont);

    Object updateMemberProfile(
            String memberId,
            MemberProfileRequest body,
            Continuation cont
    );

    Object sendContestation(
            ContestationRequest body,
            Continuation cont
    );
}
