/*
 * Lets a user ask for a password reset email. The button runs attemptRecovery, which checks the
 * typed address and then asks for confirmation in a two-button dialog. Only the yes button calls
 * sendResetEmail, which shows a progress dialog and enqueues the reset request.
 * ResetPasswordCallback receives the outcome and closes both the confirmation dialog and the
 * progress dialog. The pending call is kept in resetCall so that onDestroy can hand it to
 * CallCanceller.
 */
package br.com.velrerix.presentation.user.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import api.ApiFactory;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import com.google.android.material.button.MaterialButton;

import org.apache.commons.lang.StringUtils;

import app.network.callback.GuardedCallback;

import analytics.PreferencesWrapper;

import app.ui.ActivityUtilsKt;
import app.ui.DialogFactory;
import app.ui.DrawableUtils;
import app.ui.ToastUtils;

import retrofit2.Call;

public class PasswordRecoveryActivity extends BaseOldActivity {
    public EditText emailField;
    public MaterialButton recoverButton;
    /**
     * Set by sendResetEmail when the request is enqueued, so it stays null until the user
     * confirms; onDestroy passes it to CallCanceller either way.
     */
    public Call resetCall;

    // Lets ResetPasswordCallback close the progress dialog of the base activity
    public static void hideProgress(PasswordRecoveryActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * Has the same effect as hideProgress; the callback calls this one from its failure path.
     */
    public static void hideProgressOnFailure(PasswordRecoveryActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordRecoveryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_recovery;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    public final void bindViews() {
        this.emailField = (EditText)this.findViewById(R.id.password_recovery_edt_email);
        this.recoverButton = (MaterialButton)this.findViewById(R.id.password_recovery_btn_do_login);
    }

    /**
     * The blank check runs first, so an empty field or one with only spaces shows the required
     * warning rather than the invalid one. The method returns true only when the text matches the
     * platform email address pattern.
     */
    public final boolean validateEmail() {
        if (StringUtils.isBlank(this.emailField.getText().toString())) {
            ToastUtils.showLongCenteredToast(this, R.string.login_warn_email_required);
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(this.emailField.getText().toString()).matches()) {
            ToastUtils.showLongCenteredToast(this, R.string.login_warn_email_invalid);
            return false;
        } else {
            return true;
        }
    }

    public void attemptRecovery() {
        if (this.validateEmail()) {
            ActivityUtilsKt.hideKeyboard(this);
            // The first listener, labelled no, only dismisses. The second, labelled yes, starts
            // the request and passes the dialog on, so the callback dismisses it once the outcome
            // arrives.
            DialogFactory.createTwoButtonDialog(this, this.getString(R.string.label_attention), this.getString(R.string.login_retrieve_password_text_main), (dialog, which) -> {
                dialog.dismiss();
            }, this.getString(R.string.label_no), (dialog, which) -> {
                this.sendResetEmail(dialog, which);
            }, this.getString(R.string.label_yes)).show();
        }
    }

    private void sendResetEmail(final DialogInterface dialog, int which) {
        this.showProgressDialog("Enviando o e-mail...");
        PreferencesWrapper preferencesWrapper = PreferencesWrapper.getInstance();
        VelreRixApi VelreRixApi = ApiFactory.create(VelreRixApi.class);
        // The request body carries the typed email and the bundle id from PreferencesWrapper.
        this.resetCall = VelreRixApi.getResetPassword(new ResetPassword(this.emailField.getText().toString(), preferencesWrapper.getBundleId()));
        this.resetCall.enqueue(new GuardedCallback(new ResetPasswordCallback(this, dialog), this));
    }

    public final void setupListeners() {
        this.recoverButton.setOnClickListener(v -> {
            this.attemptRecovery();
        });
    }

    public final void setupEmailIcon() {
        this.emailField.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_email, R.color.login_accent_edit_text), null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawableResource(R.drawable.bg_login);
        // bindViews must run before setupEmailIcon and setupListeners, because both use the fields
        // it sets.
        this.bindViews();
        this.enableHomeUp();
        this.setupEmailIcon();
        this.setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallCanceller.cancelCalls(this.resetCall);
    }
}
