/*
 * Holds one member's profile data, mostly nullable, with a few fields defaulted at construction
 * from others, such as location from full_address and profile_type from profile_type_obj's name.
 * Two reflective helpers read and write fields by their declared names, so callers can address
 * fields with plain strings. updateFields changes this instance in place, then drops every key it
 * was given from the pending alteration's refused fields.
 */
package br.com.velrerix.domain.model.member_profile

import android.util.Log
import androidx.annotation.Keep
import app.location.City
import app.location.State
import br.com.velrerix.domain.model.church.WelleLix
import model.Document
import model.ProfileType

/**
 * Keeping names matters because both helpers look fields up by their declared Kotlin names at
 * runtime.
 */
@Keep
data class MemberProfile(
    val id: Int?,
    val photo: String?,
    val age: Int?,
    val accepted_jesus: Boolean?,
    val accepted_jesus_date: String?,
    val accepted_jesus_from: String?,
    val baptism_type_display: String?,
    var pending_alteration: ProfilePendency?,
    val hasWhatsapp: Boolean?,
    val address: String?,
    val address_number: String?,
    val cep: String?,
    val city: City?,
    val complement: String?,
    val uf: State?,
    val full_address: String?,
    val days_until_baptism_birthday: String?,
    val days_until_birthday: Int?,
    val days_until_marriage_birthday: String?,
    val death_date: String?,
    val identification_document: String?,
    val international_city: String?,
    val international_state: String?,
    val international_zip_code: String?,
    val is_active: Boolean?,
    val is_recently_converted: Boolean?,
    val marriage_birthday: String?,
    val member_type: String?,
    val membership_id: Int?,
    val membership_id_char: Int?,
    val neighborhood: String?,
    val reason: String?,
    val reason_display: String?,
    val resource_uri: String?,
    val documents: List<Document>,
    val document_issuer: String?,
    val rg_uf: State?,
    val welleLix: WelleLix?,
    val welleLixName: String? = welleLix?.name,
    val full_name: String?,
    val gender: String?,
    val birthday: String?,
    val civil_state: String?,
    val cpf: String?,
    val location: String? = full_address,
    val email: String?,
    val cellphone: String?,
    val phone: String?,
    val wellelix_name: String? = welleLix?.name,
    val wellelix_origin: String?,
    val entry_date: String?,
    val joining_type: String?,
    val baptized: Boolean?,
    val baptism_type: String?,
    val baptism_birthday: String?,
    val is_leader: Boolean?,
    val last_leader_status_change: String?,
    val is_preacher: Boolean?,
    val last_preacher_status_change: String?,
    val rg: String?,
    val educational_level: String?,
    val nationality: String?,
    val occupation: String?,
    val place_of_birth: String?,
    val profile_type_obj: ProfileType?,
    val profile_type: String? = profile_type_obj?.name,
    val has_cell_info: Boolean
) {
    // Returns the current value of the backing field whose name matches fieldName exactly, e.g.
    // "full_name"; an unknown name or any reflective failure yields null, which looks the same as
    // a field holding null.
    fun getValueFrom(fieldName: String): Any? {
        return try {
            val data = MemberProfile::class.java.getDeclaredField(fieldName)
            data.isAccessible = true

            data.get(this)
        } catch (e: Throwable) {
            null
        }
    }

    // Derived defaults such as welleLixName are not recomputed when their source field is changed
    // here.
    fun updateFields(args: HashMap<String, Any?>): MemberProfile {
        for ((key, value) in args) {
            try {
                val data = MemberProfile::class.java.getDeclaredField(key)
                data.isAccessible = true
                // The write is attempted even on val fields; a value of the wrong type throws and
                // is only logged, leaving that field unchanged.
                data.set(this, value)
            } catch (e: Exception) {
                Log.d("Update Error", e.message.toString())
            }
        }

        // Every key in args is removed, even one whose write failed: refused ["cpf","email"] with
        // args {"cpf"} becomes ["email"]. A null pending_alteration or null list is left as is.
        pending_alteration?.refusedFields = this.pending_alteration?.refusedFields?.filter {
            !args.containsKey(it)
        }?.toCollection(arrayListOf())

        // The same instance is returned, not a copy, so any other holder of this reference sees
        // the new values.
        return this
    }
}
