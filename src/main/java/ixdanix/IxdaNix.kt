/*
 * Defines a closed set of change events for a profile with fields such as name, kinship, gender,
 * allergies, food restrictions and photo permission. Each subclass carries the new value of one
 * field, and NoChange carries none. Because the class is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package ixdanix

import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship

sealed class IxdaNix {
    /**
     * Boolean flags and their matching text fields are separate events, so toggling a flag and
     * editing its notes arrive independently.
     */
    data class HasSpecialNeedsChanged(val hasSpecialNeedsChanged: Boolean) : IxdaNix()
    data class ObservationsChanged(val observations: String) : IxdaNix()
    data class HasAllergyChanged(val hasAllergyChanged: Boolean) : IxdaNix()
    data class AllergyObservationsChanged(val allergyObservations: String) : IxdaNix()
    data class HasFoodRestrictionChanged(val hasFoodRestriction: Boolean) : IxdaNix()
    data class FoodRestrictionsChanged(val foodRestrictions: String) : IxdaNix()
    data class HasPhotoPermissionChanged(val hasPhotoPermission: Boolean) : IxdaNix()
    data class NameChanged(val name: String) : IxdaNix()
    data class NicknameChanged(val nickname: String) : IxdaNix()
    data class KinshipChanged(val kinship: Kinship) : IxdaNix()
    /**
     * Birthdate travels as a raw String; no format is enforced here.
     */
    data class BirthdateChanged(val birthdate: String) : IxdaNix()
    data class GenderChanged(val gender: Gender) : IxdaNix()
    data class ImageChanged(val image: String) : IxdaNix()
    data class CanGoAloneChanged(val canGoAlone: Boolean) : IxdaNix()
    data class SpecialNeedsChanged(val specialNeeds: String) : IxdaNix()
    /**
     * A singleton object since it has no data, so it is matched with is or ==.
     */
    object NoChange : IxdaNix()
}
