/*
 * Maps relationship codes to enum constants, each pairing its code with an Android string resource
 * for display.
 */
package br.com.velrerix.domain.model.kids

import br.com.velrerix.comuvidaplena.R

enum class Kinship(val value: String, val stringResource: Int) {
    FATHER("father", R.string.relation_father),
    /**
     * STEPFATHER and STEPMOTHER use the codes father-in-law and mother-in-law, so lookups must
     * pass those exact strings.
     */
    STEPFATHER("father-in-law", R.string.relation_stepfather),
    MOTHER("mother", R.string.relation_mother),
    STEPMOTHER("mother-in-law", R.string.relation_stepmother),
    SIBLINGS("siblings", R.string.relation_siblings),
    COUSIN("cousin", R.string.relation_cousin),
    UNCLE("uncle", R.string.relation_uncle),
    AUNT("aunt", R.string.relation_aunt),
    GRANDFATHER("grandfather", R.string.relation_grandfather),
    GRANDMOTHER("grandmother", R.string.relation_grandmother),
    OTHER("other", R.string.relation_other),
    NONE("", R.string.empty);

    companion object {
        /**
         * Linear, case-sensitive search over all constants by code; null or unmatched input falls
         * back to NONE rather than failing.
         */
        fun fromValue(value: String?): Kinship {
            return values().find { it.value == value } ?: NONE
        }
    }
}
