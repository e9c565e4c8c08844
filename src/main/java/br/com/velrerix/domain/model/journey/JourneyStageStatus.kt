/*
 * Journey stage status strings mapped to enum cases.
 */
package br.com.velrerix.domain.model.journey

enum class JourneyStageStatus(val value: String) {
    COMPLETED("completed"),
    ENABLED("enabled"),
    NONE("");

    companion object {
        /**
         * Case-sensitive match: null or "Completed" falls back to NONE.
         */
        fun fromValue(value: String?): JourneyStageStatus =
            JourneyStageStatus.values().firstOrNull { it.value == value } ?: NONE
    }
}
