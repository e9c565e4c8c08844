package config

/**
 * The kids module settings of the church: check-in with a label printer, and check-in/check-out
 * done by the children themselves (see KidsConfigResponse).
 */
data class KidsConfig(
    val printerStatusActive: Boolean,
    val authorizeCheckInForChildren: Boolean,
)
