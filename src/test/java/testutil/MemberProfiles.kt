/*
 * Builds the member-profile repository by hand, with its nested mappers, around a remote data
 * source whose service comes from the rule's Koin. signInMember stores a profile in the stub's
 * ProfileArea and signs in a user whose member_resource_uri points at it, so the repository's
 * calls reach that profile.
 */
package testutil

import app.api.MemberProfileRepository
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.memberprofile.mapper.ContestationRequestMapper
import app.memberprofile.mapper.ContestationResponseMapper
import app.memberprofile.mapper.DocumentResponseMapper
import app.memberprofile.mapper.MemberProfileMapper
import app.memberprofile.mapper.ObservationResponseMapper
import app.memberprofile.mapper.ProfilePendencyMapper
import app.memberprofile.mapper.ProfileTypeResponseMapper
import analytics.PreferencesWrapper
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.models.BasicUserPerson
import church.mapper.WelleLixMapper
import com.google.gson.Gson
import location.CityResponseMapper
import location.StateResponseMapper
import stubs.server.ProfileArea

/** The member-profile repository as the app builds it, on the stub backend's member profile service. */
fun StubBackendRule.memberProfiles(): MemberProfileRepository = MemberProfileRepositoryImpl(
    MemberProfileRemoteDataSourceImpl(get()),
    MemberProfileMapper(
        NullableMapper(CityResponseMapper()), NullableMapper(StateResponseMapper()),
        NullableMapper(ProfilePendencyMapper(ObservationResponseMapper(), NullableListMapper(ObservationResponseMapper()))),
        NullableMapper(WelleLixMapper()), NullableListMapper(DocumentResponseMapper()), NullableMapper(ProfileTypeResponseMapper()),
    ),
    ContestationRequestMapper(), ContestationResponseMapper(),
)

/** Stores a member profile in the stub and signs in a user linked to it; returns the profile's resource uri. */
fun StubBackendRule.signInMember(fullName: String): String {
    // The false flag is passed through to addProfile unchanged, and the returned resource URI is
    // what links the user to this profile.
    val uri = area(ProfileArea::class.java).addProfile(fullName, false)
    // The user is parsed from JSON with only the member URI and a church with id 3. Fields the
    // JSON leaves out are left unset by Gson.
    PreferencesWrapper.getInstance().setUser(
        Gson().fromJson("""{"member_resource_uri": "$uri", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java),
    )
    // Callers get the URI to compare with what the repository reads back.
    return uri
}
