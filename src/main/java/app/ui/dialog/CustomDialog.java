/*
 * Generic dialog with a title, a message, up to four action buttons and an optional close icon,
 * configured through CustomDialogBuilder. Views are bound in bindViews during BaseDialog's
 * constructor, so setTitle, setMessage and setButton work right after construction. build checks
 * title and message, applies them and cancelability, then the close icon, then each button whose
 * text and listener are both set, and finally the close callback. Each button click calls the
 * supplied DialogInterface.OnClickListener with this dialog and that button's which value; the
 * buttons do not dismiss the dialog themselves.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.velrerix.comuvidaplena.R;

/**
 * A custom dialog layout with positive, negative, neutral and share buttons.
 * Can be configured through the builder {@link CustomDialog.CustomDialogBuilder}
 */

public class CustomDialog extends BaseDialog {
    /**
     * Assigned by bindViews while BaseDialog's constructor runs, so these fields must keep having
     * no initializers, which would otherwise reset them to null afterwards.
     */
    public ImageView closeImage;
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Button shareButton;

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_velrerix_default;
    }

    /**
     * Overridden to write into the layout's title view instead of AlertDialog's built-in title;
     * the int form hands a string resource id to TextView.setText, which resolves it.
     */
    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Define dialog's main message
     * @param message {@link CharSequence} message to be set
     */
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    /**
     * Sets the callback for a button action
     * @param which which button the callback define
     * @param listener the code to be executed upon button interaction
     */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Button button;
        // which takes DialogInterface's BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or
        // BUTTON_NEUTRAL (-3), or 4 for the share button; any other value throws
        // IllegalArgumentException. Each branch makes its button visible, sets the text and
        // replaces any earlier listener, so calling again with the same which just updates that
        // button.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                button = positiveButton;
                button.setVisibility(View.VISIBLE);

                button.setText(text);
                button.setOnClickListener(v -> onPositiveClicked(listener, which, v));

                break;
            case DialogInterface.BUTTON_NEGATIVE:
                button = negativeButton;
                button.setVisibility(View.VISIBLE);

                button.setText(text);
                button.setOnClickListener(v -> onNegativeClicked(listener, which, v));

                break;
            case DialogInterface.BUTTON_NEUTRAL:
                button = neutralButton;
                button.setVisibility(View.VISIBLE);

                button.setText(text);
                button.setOnClickListener(v -> onNeutralClicked(listener, which, v));

                break;
            // No DialogInterface constant exists for 4; build uses the same literal for the share
            // button, and the listener receives 4 as its which.
            case 4:
                button = shareButton;
                button.setVisibility(View.VISIBLE);

                button.setText(text);
                button.setOnClickListener(v -> onShareClicked(listener, which, v));

                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public final void setCloseButtonVisible(boolean visible) {
        // The plain dismiss listener is installed even when the icon is hidden; a later
        // setCloseCallback replaces it.
        closeImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeImage.setOnClickListener(this::onDismissClicked);
    }

    public final void setCloseCallback(CloseListener listener) {
        // Replaces the icon's listener without changing its visibility, so the callback can only
        // be triggered while the icon is visible.
        closeImage.setOnClickListener(v -> onCloseWithCallback(listener, v));
    }

    private void onCloseWithCallback(CloseListener listener, View v) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        listener.onClose();
        this.dismiss();
    }

    /**
     * The view argument is unused; the listener gets this dialog and the which value captured when
     * setButton ran.
     */
    private void onPositiveClicked(@NonNull DialogInterface.OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    private void onNegativeClicked(@NonNull DialogInterface.OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    private void onNeutralClicked(@NonNull DialogInterface.OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    private void onShareClicked(@NonNull DialogInterface.OnClickListener listener, int which, View v) {
        listener.onClick(this, which);
    }

    private void onDismissClicked(View v) {
        this.dismiss();
    }

    @Override
    public void bindViews(View layout) {
        closeImage = layout.findViewById(R.id.dialog_custom_img_close);
        titleView = layout.findViewById(R.id.dialog_custom_txt_title);
        messageView = layout.findViewById(R.id.dialog_custom_txt_message);
        positiveButton = layout.findViewById(R.id.dialog_custom_btn_positive);
        negativeButton = layout.findViewById(R.id.dialog_custom_btn_negative);
        neutralButton = layout.findViewById(R.id.dialog_custom_btn_neutral);
        shareButton = layout.findViewById(R.id.dialog_custom_btn_share);
    }

    /**
     * A callback for the action when the dialog close button is pressed
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * Builds a {@link CustomDialog} with the correct configurations
     */
    public static class CustomDialogBuilder {
        public final Context context;

        /**
         * Cancelable defaults to true and closeVisible to false, so the close icon is hidden
         * unless setCloseVisible(true) is called.
         */
        public boolean cancelable = true;
        public boolean closeVisible = false;

        public String title;
        public String message;

        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;

        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;

        /**
         * The neutral and share text and listener have no setter in this builder; build reads
         * them, so they only take effect when these public fields are assigned directly.
         */
        public String neutralText;
        public DialogInterface.OnClickListener neutralListener;

        public String shareText;
        public DialogInterface.OnClickListener shareListener;

        public CloseListener closeCallback;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * @return this builder
         */
        public CustomDialogBuilder setTitleAndMessageRes(@StringRes int title, @StringRes int message) {
            // Resource ids are resolved into strings here with the builder's context, and build
            // uses those stored strings.
            this.title = context.getString(title);
            this.message = context.getString(message);

            return this;
        }

        /**
         * @return this builder
         */
        public CustomDialogBuilder setTitleAndMessage(String title, String message) {
            this.title = title;
            this.message = message;

            return this;
        }

        /**
         * @return this builder
         */
        public CustomDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;

            return this;
        }

        /**
         * @return this builder
         */
        public CustomDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;

            return this;
        }

        public CustomDialogBuilder setCloseCallback(CloseListener listener) {
            this.closeCallback = listener;

            return this;
        }

        /**
         * @return this builder
         */
        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;

            return this;
        }

        /**
         * @param visible true if close button is visible
         * @return this builder
         */
        public CustomDialogBuilder setCloseVisible(boolean visible) {
            closeVisible = visible;

            return this;
        }

        /**
         * @return a new {@link CustomDialog}
         */
        public CustomDialog build() {
            // Title and message are the only required fields; empty strings pass this check.
            if (title == null || message == null) {
                throw new IllegalStateException("Title or message can't be null.");
            }

            CustomDialog dialog = new CustomDialog(context);

            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);

            // Must run before applyCloseCallback, which replaces the plain dismiss listener set
            // here; in the reverse order the callback would be overwritten.
            applyCloseVisible(dialog, closeVisible);

            // A button is left untouched unless both its text and its listener were given; for
            // example, a positive text with a null listener skips the positive button entirely.
            if (positiveText != null && positiveListener != null)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);

            if (negativeText != null && negativeListener != null)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);

            if (neutralText != null && neutralListener != null)
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
            if(shareText != null && shareListener != null) {
                dialog.setButton(4, shareText, shareListener);
            }
            if (closeCallback != null)
                applyCloseCallback(dialog, closeCallback);

            return dialog;
        }
    }

    /**
     * Static helpers used by build that only forward to the instance setters.
     */
    public static void applyCloseVisible(CustomDialog dialog, boolean visible) {
        dialog.setCloseButtonVisible(visible);
    }

    public static void applyCloseCallback(CustomDialog dialog, CloseListener callback) {
        dialog.setCloseCallback(callback);
    }
}
