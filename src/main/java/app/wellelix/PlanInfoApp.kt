/*
 * Holds the Play Store URL used as a plan's new-app info.
 */
package app.wellelix

data class PlanInfoApp(
    val playStoreURL: String,
)
