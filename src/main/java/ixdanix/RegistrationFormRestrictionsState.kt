/*
 * Restriction answers for a registration form, as on/off flags with free-text descriptions,
 * observations and a canGoAlone flag.
 */
package ixdanix

/**
 * Fields are var, so instances change in place; only the food, allergy and special descriptions
 * carry Int? errors.
 */
data class RegistrationFormRestrictionsState(
    var restrictionPhoto: Boolean = false,
    var restrictionFood: Boolean = false,
    var restrictionAllergy: Boolean = false,
    var restrictionSpecial: Boolean = false,
    var restrictionFoodDescription: String = "",
    var restrictionAllergyDescription: String = "",
    var restrictionSpecialDescription: String = "",
    var restrictionObservations: String = "",
    var restrictionFoodDescriptionError: Int? = null,
    var restrictionAllergyDescriptionError: Int? = null,
    var restrictionSpecialDescriptionError: Int? = null,
    var canGoAlone: Boolean = false,
)
