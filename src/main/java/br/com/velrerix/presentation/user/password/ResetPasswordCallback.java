/*
 * Handles the outcome of the password reset request for PasswordRecoveryActivity. Both paths first
 * close the confirmation dialog and the progress dialog, then show a toast. Only a confirmed reset
 * also finishes the activity.
 */
package br.com.velrerix.presentation.user.password;

import android.content.DialogInterface;

import app.network.callback.GuardedCallback;

import app.ui.ToastUtils;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.util.ErrorMessageParser;
import br.com.velrerix.models.Message;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordCallback implements GuardedCallback.Listener {
    public final PasswordRecoveryActivity owner;
    public final DialogInterface dialog;

    public ResetPasswordCallback(PasswordRecoveryActivity owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Call call, Response response) {
        this.dialog.dismiss();
        PasswordRecoveryActivity.hideProgress(this.owner);
        // An HTTP success is not enough on its own: the Message body must also report success. For
        // example, a 200 response whose body says failure goes to the else branch.
        if (response.isSuccessful() && ((Message)response.body()).isSuccess()) {
            ToastUtils.showLongCenteredToast(this.owner, this.owner.getString(R.string.login_retrieve_password_text_email_sent_successfully));
            this.owner.finish();
        } else {
            // The generic send-error text is passed to ErrorMessageParser as the fallback, and the
            // toast shows the error message of the Message that the parser returns.
            Message message = ErrorMessageParser.parseErrorMessage(response, this.owner.getString(R.string.login_retrieve_password_text_email_sent_error));
            ToastUtils.showLongCenteredToast(this.owner, message.getError().getMessage());
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.dialog.dismiss();
        PasswordRecoveryActivity.hideProgressOnFailure(this.owner);
        ToastUtils.showLongCenteredToast(this.owner, this.owner.getString(R.string.login_retrieve_password_text_email_sent_error));
    }
}
