/*
 * Maps gender strings to options, each paired with a display string resource.
 */
package br.com.velrerix.domain.model.kids

import br.com.velrerix.comuvidaplena.R

enum class Gender(val value: String, val stringResource: Int) {
    MALE("male", R.string.gender_option_male),
    FEMALE("female", R.string.gender_option_female),
    NONE("", R.string.empty);

    companion object {
        /**
         * Exact, case-sensitive match: "male" gives MALE, but "Male" or any unknown value falls
         * back to NONE.
         */
        fun fromValue(value: String): Gender {
            for (e in values()) if (e.value == value) return e

            return NONE
        }
    }
}
