package br.com.velrerix.presentation.user.widgets.unlock

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.BaseDialog
import app.ui.dialog.CustomDialog
import app.ui.dialog.LoadingDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable

/**
 * The dialogs of a blocked account: a payment refused because the user's registration is blocked
 * offers to write to or call the church, or to finalize the registration with the code the user
 * received ([finalizeRegistration] unlocks the account with it); then the unlocking's own states.
 */
class BlockedUserComponent(
    private val context: Context,
    private val fragmentActivity: FragmentActivity,
    private val openEmail: (String?) -> Unit,
    private val openPhone: (String?) -> Unit,
    private val finalizeRegistration: (String) -> Unit,
) {

    /** A payment error whose code is the server's blocked-user code. */
    fun isBlockedUserError(error: Throwable?): Boolean =
        (error as? PaymentErrorThrowable)?.code == BLOCKED_USER_ERROR_CODE

    fun createBlockedUserDialog(email: String?, phone: String?): BaseDialog {
        val builder = CustomDialog.CustomDialogBuilder(context)
            .setTitleAndMessageRes(R.string.blocked_user_title, R.string.blocked_user_message)
            .setCloseVisible(true)
            .setPositiveButton(context.getString(R.string.blocked_user_finalize)) { dialog, _ ->
                dialog.dismiss()
                askToken()
            }
        if (!email.isNullOrBlank()) {
            builder.setNegativeButton(context.getString(R.string.blocked_user_email)) { _, _ -> openEmail(email) }
        }
        if (!phone.isNullOrBlank()) {
            builder.neutralText = context.getString(R.string.blocked_user_phone)
            builder.neutralListener = android.content.DialogInterface.OnClickListener { _, _ -> openPhone(phone) }
        }
        return builder.build()
    }

    /** The code the user received; a blank one unlocks nothing. */
    private fun askToken() {
        val input = EditText(fragmentActivity).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setHint(R.string.blocked_user_token_hint)
        }
        AlertDialog.Builder(fragmentActivity)
            .setTitle(R.string.blocked_user_finalize)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val token = input.text.toString().trim()
                if (token.isNotEmpty()) finalizeRegistration(token)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun createLoadingDialog(): BaseDialog = LoadingDialog.LoadingBuilder(context)
        .setTitleAndMessageRes(R.string.blocked_user_title, R.string.blocked_user_unlocking)
        .setCancelable(false)
        .build()

    fun createSuccessDialog(): BaseDialog = CustomDialog.CustomDialogBuilder(context)
        .setTitleAndMessageRes(R.string.blocked_user_title, R.string.blocked_user_unlocked)
        .setCloseVisible(true)
        .build()

    fun createErrorDialog(): BaseDialog = CustomDialog.CustomDialogBuilder(context)
        .setTitleAndMessageRes(R.string.blocked_user_title, R.string.blocked_user_unlock_failed)
        .setCloseVisible(true)
        .build()

    companion object {
        /** The error code the backend gives a payment of a user whose registration is blocked. */
        const val BLOCKED_USER_ERROR_CODE = 403
    }
}
