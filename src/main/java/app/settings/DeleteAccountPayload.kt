/*
 * Holds an account-deletion choice: a keep-profile flag, a reason and the user's text.
 */
package app.settings

data class DeleteAccountPayload(
    val keepMemberProfile: Boolean,
    val reason: String,
    val userInput: String,
)
