/*
 * Each edit the guardian form can report is its own sealed subtype, so a `when` over
 * GuardianChange covers every case without an else branch.
 */
package app.registration.guardian

import br.com.velrerix.domain.model.kids.Kinship

sealed class GuardianChange {
    data class GuardianNameChanged(val name: String) : GuardianChange()
    data class KinshipChanged(val kinship: Kinship) : GuardianChange()
    data class CPFChanged(val cpf: String) : GuardianChange()
    data class EmailChanged(val email: String) : GuardianChange()
    data class PhoneChanged(val phone: String) : GuardianChange()
    data class MainGuardianChanged(val isMainGuardian: Boolean) : GuardianChange()
    /**
     * A singleton for an event that leaves every field unchanged.
     */
    object NoChange : GuardianChange()
}
