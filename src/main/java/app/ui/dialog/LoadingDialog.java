/*
 * Loading dialog showing a title, a message and either a progress spinner or a static icon.
 * LoadingBuilder resolves both string resources and requires them; build then applies them,
 * cancelability (off by default) and the icon choice through applyIcon and showIconOrProgress.
 * Views come from bindViews, which BaseDialog's constructor calls, and the window width is
 * narrowed to 0.8 of the screen when the dialog is shown.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.velrerix.comuvidaplena.R;

import app.ui.DrawableUtils;

/**
 * A generic loading dialog
 */
public class LoadingDialog extends BaseDialog {

    /**
     * Assigned by bindViews during BaseDialog's constructor, so these fields carry no initializers
     * that would reset them afterwards.
     */
    public ProgressBar progressBar;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_velrerix_loading;
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Define dialog's message instead of the default
     * @param message a {@link CharSequence} message
     */
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }


    public final void showIconOrProgress(Integer icon) {
        // A null icon means spinner: the progress bar is visible and the icon gone; a drawable
        // resource id shows the icon and hides the progress bar. Both visibilities are set in each
        // branch, so a later call switches fully in either direction.
        if (icon != null) {
            iconView.setImageDrawable(DrawableUtils.getDrawable(getContext(), icon));

            iconView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Applied by BaseDialog's applyWindowLayout on show; on a display 1080 px wide the window gets
     * (int)(1080 × 0.8) = 864 px instead of the default 972 px.
     */
    @Override
    public double getWidthFraction() {
        return 0.8;
    }

    @Override
    public void bindViews(View layout) {
        progressBar = layout.findViewById(R.id.dialog_loading_pgb_load);
        iconView = layout.findViewById(R.id.dialog_loading_img_icon);
        titleView = layout.findViewById(R.id.dialog_loading_txt_title);
        messageView = layout.findViewById(R.id.dialog_loading_txt_message);
    }

    /**
     * Builds a {@link LoadingDialog} with the correct configurations
     */
    public static class LoadingBuilder {
        public final Context context;

        /**
         * Loading dialogs default to not cancelable, the reverse of CustomDialogBuilder's default.
         */
        public boolean cancelable = false;

        public String title;
        public String message;

        /**
         * null keeps the default spinner; setIcon boxes the resource id into this field.
         */
        public Integer icon = null;

        public LoadingBuilder(Context context) {
            this.context = context;
        }

        /**
         * @return this builder
         */
        public LoadingBuilder setTitleAndMessageRes(@StringRes int title, @StringRes int message) {
            this.title = context.getString(title);
            this.message = context.getString(message);

            return this;
        }

        /**
         * @param cancelable true if the dialog can be cancelled
         * @return this builder
         */
        public LoadingBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;

            return this;
        }

        /**
         * @param icon the loading graphic to be shown instead of the default spinning view
         * @return this builder
         */
        public LoadingBuilder setIcon(@DrawableRes int icon) {
            this.icon = icon;

            return this;
        }

        /**
         * @return a new {@link LoadingDialog}
         */
        public LoadingDialog build() {
            // Apart from direct field assignment, only setTitleAndMessageRes fills these fields,
            // so build throws unless it was called.
            if (title == null || message == null) {
                throw new IllegalStateException("Title or message can't be null.");
            }

            LoadingDialog dialog = new LoadingDialog(context);

            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);

            applyIcon(dialog, icon);

            return dialog;
        }
    }

    public static void applyIcon(LoadingDialog dialog, Integer icon) {
        dialog.showIconOrProgress(icon);
    }
}
