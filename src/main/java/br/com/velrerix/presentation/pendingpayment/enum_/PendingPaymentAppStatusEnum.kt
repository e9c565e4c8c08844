package br.com.velrerix.presentation.pendingpayment.enum_

enum class PendingPaymentAppStatusEnum(val value: String) {
    SHOWWARNING("show_warning"),
    LOGOUT("logout"),
    ACTIVE("active"),
    NONE("");

    companion object {
        /**
         * Returns a [PendingPaymentAppStatusEnum] based on the provided [value].
         * If no valid [PendingPaymentAppStatusEnum] is found, returns [NONE].
         *
         * @param value The string value representing the pending payment app status.
         * @return The corresponding [PendingPaymentAppStatusEnum] enum, or [NONE] if no match is found.
         */
        fun fromValue(value: String?): PendingPaymentAppStatusEnum {
            // Both null and unknown strings fall back to NONE. NONE's own value is empty, so an
            // empty string also matches NONE directly.
            return values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
