/*
 * Shows a payment code that a button copies to the clipboard, with confirmation-time text that
 * depends on whether the payment comes from an event. BaseDialog's constructor binds the views and
 * listeners through bindViews before this class's constructor assigns fromEvent and calls
 * updateConfirmationTime, so the text is chosen once the views exist. PixBuilder requires a code,
 * passes fromEvent through the marker constructor and sets the code via bindCode. A copy click
 * shows the copied label and starts a PixCopiedTimer, which hides the label through
 * onCountdownFinished after 3000 ms.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.ClipboardHelper;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public class PixDialog extends BaseDialog {
    public ImageView closeButton;

    public MaterialButton copyButton;

    public TextView codeView;

    private void onCloseClicked(View v) {
        dismiss();
    }

    public TextView copiedView;

    public TextView confirmationTimeView;

    public String code;
    /**
     * Assigned after super(context), so it is still null while bindViews runs; it must be non-null
     * by the time updateConfirmationTime unboxes it.
     */
    public Boolean fromEvent;

    /**
     * The clipboard label reuses the billet barcode hint string; the copied text is whatever
     * setCodeText stored last.
     */
    private void onCopyClicked(View v) {
        ClipboardHelper.copy(
                getContext(),
                getContext().getString(R.string.payment_billet_success_hint_barcode),
                code
        );
        showCopiedLabel();
        CountDownTimer countDownTimer = new PixCopiedTimer(this, 3000, 1000);
        countDownTimer.start();
    }

    /**
     * PixBuilder calls this with a null marker; the argument is never read.
     */
    public PixDialog(@NonNull Context context, Boolean fromEvent, PixDefaultsMarker ignored) {
        this(context, fromEvent);
    }

    public PixDialog(@NonNull Context context, Boolean fromEvent) {
        super(context);
        this.fromEvent = fromEvent;
        // Must follow the fromEvent assignment; a null fromEvent throws NullPointerException when
        // it is unboxed.
        updateConfirmationTime();
    }

    public final void setCodeText(String text)
    {
        codeView.setText(text);
        this.code = text;
    }
    public final void updateConfirmationTime()
    {
        // true selects the event message and false the default one; the layout's own text is
        // always replaced.
        if (fromEvent) {
            confirmationTimeView.setText(R.string.donation_payment_pix_confirmation_time_msg_from_event);
        } else {
            confirmationTimeView.setText(R.string.donation_payment_pix_confirmation_time_msg);
        }
    }
    public final void hideCopiedLabel(){
        // copiedView is null when the layout has no view with that id, so both label methods guard
        // against it.
        if(copiedView != null){
            copiedView.setVisibility(View.GONE);
        }
    }
    public final void showCopiedLabel(){
        if(copiedView != null)
        {
            copiedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindViews(View layout) {
        closeButton = layout.findViewById(R.id.dialog_pix_close_btn);
        copyButton = layout.findViewById(R.id.dialog_pix_copy_btn);
        codeView = layout.findViewById(R.id.dialog_pix_code);
        copiedView = layout.findViewById(R.id.dialog_pix_code_copied);
        confirmationTimeView = layout.findViewById(R.id.dialog_pix_confirmation_time_txt);
        bindListeners();
    }
    public final void bindListeners(){
        // Attached from bindViews because the buttons exist only after inflation; both must be
        // present in the layout, or setOnClickListener is called on null.
        closeButton.setOnClickListener(this::onCloseClicked);
        copyButton.setOnClickListener(this::onCopyClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pix_donation_success;
    }

    public static class PixBuilder {
        public final Context context;
        public String code;
        /**
         * Defaults to FALSE, so the one-argument constructor gives the non-event text; the
         * two-argument constructor accepts any Boolean, and null then fails in PixDialog's
         * constructor.
         */
        public Boolean fromEvent = Boolean.FALSE;

        public PixBuilder(Context context) {
            this.context = context;
        }
        public PixBuilder(Context context, Boolean fromEvent) {
            this.context = context;
            this.fromEvent = fromEvent;
        }

        public PixBuilder setCode(String code){
            this.code = code;
            return this;
        }

        public PixDialog build() {
            // Only the code is required; fromEvent is not checked here.
            if (this.code == null)
                throw new IllegalStateException("Code number can't be null.");

            PixDialog dialog = new PixDialog(context, fromEvent, null);

            bindCode(dialog,this.code);
            return dialog;
        }

    }
    public static void bindCode(PixDialog dialog, String code) {
        dialog.setCodeText(code);
    }
    public static void onCountdownFinished(PixDialog dialog){
        dialog.hideCopiedLabel();
    }
}
