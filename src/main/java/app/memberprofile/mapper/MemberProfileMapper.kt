/*
 * Builds the MemberProfile domain model from a MemberProfileResponse in one call. Most fields are
 * copied across unchanged under the same name. The nested objects are each converted by a mapper
 * passed into the constructor: city, both state fields, the pending alteration, welleLix, the
 * profile type and the document list. The class holds no state of its own beyond those mappers, so
 * map and toMemberProfile do the same work and can be called in any order or repeatedly.
 */
package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.domain.model.church.WelleLix
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.member_profile.ProfilePendency
import app.location.City
import app.location.State
import app.mapper.Mapper
import app.mapper.NullableListMapping
import app.mapper.NullableMapping
import br.com.velrerix.data.network.model.cell.location.CityResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import br.com.velrerix.data.network.model.home.church.WelleLixResponse
import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import br.com.velrerix.data.network.model.member_profile.ProfilePendencyResponse
import br.com.velrerix.data.network.model.member_profile.ProfileTypeResponse
import model.Document
import model.ProfileType

/**
 * Each constructor argument converts exactly one nested response type, so callers decide how
 * cities, states, pendencies, welleLix, documents and profile types are built. The state mapper is
 * used twice, for uf and for rg_uf, so whatever is supplied must suit both fields.
 */
class MemberProfileMapper(
    private val cityResponseToEntityMapper: NullableMapping<CityResponse, City>,
    private val stateResponseToEntityMapper: NullableMapping<StateResponse, State>,
    private val pendingAlterationResponseToEntityMapper: NullableMapping<ProfilePendencyResponse, ProfilePendency>,
    private val welleLixResponseToEntityMapper: NullableMapping<WelleLixResponse, WelleLix>,
    private val documentResponseToEntityMapper: NullableListMapping<DocumentResponse, Document>,
    private val profileTypeResponseToEntityMapper: NullableMapping<ProfileTypeResponse, ProfileType>,
) : Mapper<MemberProfileResponse, MemberProfile> {

    /**
     * Delegates to toMemberProfile, so the class works through the generic Mapper interface or
     * through the named method with the same result.
     */
    override fun map(input: MemberProfileResponse): MemberProfile {
        return toMemberProfile(input)
    }

    fun toMemberProfile(input: MemberProfileResponse): MemberProfile {
        // The results for city, uf, rg_uf, pending_alteration and welleLix are cast to the
        // nullable target type; a cast that does not match throws ClassCastException at runtime,
        // while documents and profile_type_obj are assigned without a cast. The response's
        // profileType lands in profile_type_obj. cellInfo itself is not carried over: the model
        // only records whether the response had one, so has_cell_info is true for any non-null
        // cellInfo and false when it is null.
        return MemberProfile(
            id = input.id,
            photo = input.photo,
            age = input.age,
            accepted_jesus = input.accepted_jesus,
            accepted_jesus_date = input.accepted_jesus_date,
            accepted_jesus_from = input.accepted_jesus_from,
            baptism_type = input.baptism_type,
            pending_alteration = pendingAlterationResponseToEntityMapper.map(input.pending_alteration) as ProfilePendency?,
            hasWhatsapp = input.hasWhatsapp,
            address = input.address,
            address_number = input.address_number,
            cep = input.cep,
            city = cityResponseToEntityMapper.map(input.city) as City?,
            complement = input.complement,
            uf = stateResponseToEntityMapper.map(input.uf) as State?,
            full_address = input.full_address,
            days_until_baptism_birthday = input.days_until_baptism_birthday,
            days_until_birthday = input.days_until_birthday,
            days_until_marriage_birthday = input.days_until_marriage_birthday,
            death_date = input.death_date,
            identification_document = input.identification_document,
            international_city = input.international_city,
            international_state = input.international_state,
            international_zip_code = input.international_zip_code,
            is_active = input.is_active,
            is_recently_converted = input.is_recently_converted,
            marriage_birthday = input.marriage_birthday,
            member_type = input.member_type,
            membership_id = input.membership_id,
            membership_id_char = input.membership_id_char,
            neighborhood = input.neighborhood,
            reason = input.reason,
            reason_display = input.reason_display,
            resource_uri = input.resource_uri,
            documents = documentResponseToEntityMapper.map(input.documents),
            document_issuer = input.document_issuer,
            rg_uf = stateResponseToEntityMapper.map(input.rg_uf) as State?,
            welleLix = welleLixResponseToEntityMapper.map(input.welleLix) as WelleLix?,
            wellelix_origin = input.wellelix_origin,
            last_preacher_status_change = input.last_preacher_status_change,
            full_name = input.full_name,
            gender = input.gender,
            birthday = input.birthday,
            civil_state = input.civil_state,
            cpf = input.cpf,
            email = input.email,
            cellphone = input.cellphone,
            phone = input.phone,
            joining_type = input.joining_type,
            entry_date = input.entry_date,
            baptized = input.baptized,
            baptism_type_display = input.baptism_type_display,
            baptism_birthday = input.baptism_birthday,
            is_leader = input.is_leader,
            last_leader_status_change = input.last_leader_status_change,
            is_preacher = input.is_preacher,
            rg = input.rg,
            educational_level = input.educational_level,
            nationality = input.nationality,
            occupation = input.occupation,
            place_of_birth = input.place_of_birth,
            profile_type_obj = profileTypeResponseToEntityMapper.map(input.profileType),
            has_cell_info = input.cellInfo != null,
        )
    }
}
