/*
 * Builds Material alert dialogs in several button layouts, plus a login-required dialog whose OK
 * button opens LoginActivity. Every builder returns the dialog without showing it, so the caller
 * must call show. The message, title-message, two-button and three-button variants are not
 * cancelable by back press or outside touch. The view and items variants keep the builder's
 * default. createLoginRequiredDialog reuses createTwoButtonDialog and then makes the result
 * cancelable again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.user.login.LoginActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public abstract class DialogFactory {
    public static AlertDialog createMessageDialog(Context context, String message, DialogInterface.OnClickListener negativeListener, String negativeText) {
        // With setCancelable(false), back presses and outside taps do not close it, so the
        // negative button is the only way out.
        return new MaterialAlertDialogBuilder(context).setMessage(message).setNegativeButton(negativeText, negativeListener).setCancelable(false).create();
    }

    public static AlertDialog createViewDialog(Context context, String title, View view, DialogInterface.OnClickListener negativeListener, String negativeText) {
        // Shows a caller-supplied view under the title; the view must not already have a parent.
        return new MaterialAlertDialogBuilder(context).setTitle(title).setView(view).setNegativeButton(negativeText, negativeListener).create();
    }

    public static AlertDialog createTitleMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener negativeListener, String negativeText) {
        return new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setNegativeButton(negativeText, negativeListener).setCancelable(false).create();
    }

    public static AlertDialog createTwoButtonDialog(Context context, String title, String message, DialogInterface.OnClickListener negativeClickListener, String negativeText, DialogInterface.OnClickListener positiveClickListener, String positiveText) {
        return new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setNegativeButton(negativeText, negativeClickListener).setPositiveButton(positiveText, positiveClickListener).setCancelable(false).create();
    }

    public static AlertDialog createThreeButtonDialog(Context context, String title, String message, DialogInterface.OnClickListener negativeClickListener, String negativeText, DialogInterface.OnClickListener neutralClickListener, String neutralText, DialogInterface.OnClickListener positiveClickListener, String positiveText) {
        // Neutral, negative and positive buttons each get their own listener; Android places them
        // by role, not by the order of these setter calls.
        return new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setNeutralButton(neutralText, neutralClickListener).setNegativeButton(negativeText, negativeClickListener).setPositiveButton(positiveText, positiveClickListener).setCancelable(false).create();
    }

    /**
     * The lambda captures requestCode and forwards it to LoginActivity.launch when the OK button
     * is pressed.
     */
    public static AlertDialog createLoginPromptDialog(Activity activity, int requestCode) {
        return createLoginRequiredDialog(activity, (dialog, which) -> onLoginClicked(activity, requestCode, dialog, which));
    }

    public static AlertDialog createLoginRequiredDialog(Activity activity, DialogInterface.OnClickListener onClickListener) {
        // The negative button only dismisses, while the supplied listener runs on the OK
        // (positive) button.
        AlertDialog qAlertDialog = createTwoButtonDialog(activity, activity.getString(R.string.login_dialog_title_login_required), activity.getString(R.string.login_dialog_text_login_required), (dialog, which) -> onDismissClicked(dialog, which), activity.getString(R.string.login_dialog_button_login_required_negative), onClickListener, activity.getString(R.string.login_dialog_button_login_required_ok));
        // Undoes the non-cancelable setting from createTwoButtonDialog, so back press or an
        // outside tap also closes this dialog.
        qAlertDialog.setCancelable(true);
        return qAlertDialog;
    }

    public static AlertDialog createItemsDialog(Context context, String title, DialogInterface.OnClickListener negativeListener, String negativeText, int itemsArrayId, DialogInterface.OnClickListener onClickListener) {
        // itemsArrayId names an array resource; onClickListener receives the tapped item's index
        // as which.
        return new MaterialAlertDialogBuilder(context).setTitle(title).setNegativeButton(negativeText, negativeListener).setItems(itemsArrayId, onClickListener).create();
    }

    /**
     * Ignores which; it exists so a lambda can serve as the negative-button listener.
     */
    public static void onDismissClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Starts the login screen before dismissing; which is not used.
     */
    public static void onLoginClicked(Activity activity, int requestCode, DialogInterface dialog, int which) {
        LoginActivity.launch(activity, requestCode);
        dialog.dismiss();
    }
}
