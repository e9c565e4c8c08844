/*
 * Shows a message as a toast with a custom layout at a given gravity, or, when notifications are
 * disabled for the app, as a non-cancelable dialog with an OK button. The public wrappers only
 * choose duration and gravity and resolve string resources. showToast does the work and does
 * nothing for a null activity.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import br.com.velrerix.comuvidaplena.R;

import androidx.core.app.NotificationManagerCompat;

public abstract class ToastUtils {
    public static void showBottomToast(Activity activity, String message) {
        showToast(activity, message, 0, 80);
    }

    public static void showLongCenteredToast(Activity activity, int messageResId) {
        showToast(activity, activity.getString(messageResId), 1, 17);
    }

    public static void showLongCenteredToast(Activity activity, String message) {
        showToast(activity, message, 1, 17);
    }

    public static void showShortCenteredToast(Activity activity, int messageResId) {
        showToast(activity, activity.getString(messageResId), 0, 17);
    }

    public static void showShortCenteredToast(Activity activity, String message) {
        showToast(activity, message, 0, 17);
    }

    // Shows a custom toast when enabled, otherwise falls back to a dialog.
    public static void showToast(Activity activity, String message, int duration, int gravity) {
        if (activity != null) {
            // Toasts depend on notification permission here; when it is off, the message goes to a
            // dialog instead.
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                Toast toast = Toast.makeText(activity, message, duration);
                // Zero x and y offsets place the toast exactly at the requested gravity.
                toast.setGravity(gravity, 0, 0);
                // Inflates view_toast_default with no parent; the cast assumes the layout's root
                // is a TextView.
                TextView textViewToast = (TextView) ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.view_toast_default, null);
                // If inflation yields null, the default view created by makeText is kept.
                if (textViewToast != null) {
                    textViewToast.setText(message);
                    toast.setView(textViewToast);
                }
                toast.show();
                // Returning here keeps the dialog fallback from also showing.
                return;
            }
            // The OK button dismisses through onDialogDismissed; since the dialog is
            // non-cancelable, that button is the only way to close it.
            DialogFactory.createMessageDialog(
                    activity,
                    message,
                    (dialog, which) -> onDialogDismissed(dialog, which),
                    activity.getString(R.string.ok)
            ).show();
        }
    }

    public static void onDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
