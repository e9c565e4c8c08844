/*
 * Shows a billet payment result: a barcode that one button copies to the clipboard, plus title,
 * subtitle and confirmation text. BaseDialog's constructor inflates the layout and calls
 * bindViews, which looks up the views and attaches the close and copy listeners, so every setter
 * works right after construction. BilletBuilder requires a code, creates the dialog and pushes its
 * fields through the static bind helpers. A copy click shows the copied label and starts a
 * BilletCopiedTimer, whose finish calls onCountdownFinished to hide the label again.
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

public class BilletDialog extends BaseDialog {
    /**
     * These view fields are assigned by bindViews while BaseDialog's constructor runs, so they
     * carry no initializers; an initializer would run afterwards and reset them to null.
     */
    public ImageView closeButton;

    public TextView titleView;

    public TextView subtitleView;

    public MaterialButton copyButton;

    public TextView codeView;

    private void onCloseClicked(View v) {
        dismiss();
    }

    public TextView copiedView;

    public TextView confirmationTimeView;

    public String code;

    /**
     * Copies the code last stored by setCodeText, labelled with the barcode hint string, then
     * shows the copied label for the 3000 ms the timer runs; the 1000 ms tick has no effect
     * because onTick is empty.
     */
    private void onCopyClicked(View v) {
        ClipboardHelper.copy(
                getContext(),
                getContext().getString(R.string.payment_billet_success_hint_barcode),
                code
        );
        showCopiedLabel();
        CountDownTimer countDownTimer = new BilletCopiedTimer(this, 3000, 1000);
        countDownTimer.start();
    }

    public BilletDialog(@NonNull Context context) {
        super(context);
    }
    public void setTitleText(String str)
    {
        // A null title leaves the layout's own text in place; build passes the builder's title,
        // which stays null unless its public field is assigned directly.
        if(str != null)
        {
            titleView.setText(str);
        }
    }
    public final void setSubtitleText(String str)
    {
        if(str != null)
        {
            subtitleView.setText(str);
        }
    }
    public final void setCodeText(String text)
    {
        codeView.setText(text);
        // Stored so the copy click copies exactly the text that is shown.
        this.code = text;
    }
    public final void setConfirmationTimeText(String text)
    {
        if(text != null)
        {
            confirmationTimeView.setText(text);
        }
    }
    /**
     * Unlike the other setters this has no null check, so a null email is passed to getString as
     * the format argument rather than skipped.
     */
    public final void setConfirmationMessage(String email){
        confirmationTimeView.setText(getContext().getString(R.string.donation_payment_billet_confirmation_time_msg, email));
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
        closeButton = layout.findViewById(R.id.dialog_billet_close_btn);
        titleView = layout.findViewById(R.id.dialog_billet_info_title);
        subtitleView = layout.findViewById(R.id.dialog_billet_info_subtitle);
        copyButton = layout.findViewById(R.id.dialog_billet_copy_billet_btn);
        codeView = layout.findViewById(R.id.dialog_billet_code);
        copiedView = layout.findViewById(R.id.dialog_billet_code_copied);
        confirmationTimeView = layout.findViewById(R.id.dialog_billet_confirmation_time_txt);
        // Listeners are attached here because this is the first point at which the buttons exist;
        // both buttons must be present in the layout, or setOnClickListener is called on null.
        bindListeners();
    }
    public final void bindListeners(){
        closeButton.setOnClickListener(this::onCloseClicked);
        copyButton.setOnClickListener(this::onCopyClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_billet_donation_success;
    }

    public static class BilletBuilder {
        public final Context context;

        public String code;
        public String title;
        public String subtitle;
        public String confirmationTime;
        public String confirmationMessage;

        public BilletBuilder(Context context) {
            this.context = context;
        }

        public BilletBuilder setCode(String code){
            this.code = code;
            return this;
        }
        public BilletBuilder setConfirmationMessage(String msg){
            this.confirmationMessage = msg;
            return this;
        }

        public BilletDialog build() {
            // Only the code is checked; title, subtitle, confirmation time and confirmation
            // message may all be null.
            if (this.code == null)
                throw new IllegalStateException("Code number and email can't be null.");

            BilletDialog dialog = new BilletDialog(context);

            // Order matters: the confirmation message and the confirmation time both write
            // confirmationTimeView, so a non-null confirmationTime replaces the message, while a
            // null one leaves the message shown.
            dialog.setTitleText(this.title);
            bindSubtitle(dialog,this.subtitle);
            bindCode(dialog,this.code);
            bindConfirmationMessage(dialog,this.confirmationMessage);
            bindConfirmationTime(dialog,this.confirmationTime);
            return dialog;
        }

    }
    public static void bindSubtitle(BilletDialog dialog, String subtitle) {
        dialog.setSubtitleText(subtitle);
    }


    public static void bindCode(BilletDialog dialog, String code) {
        dialog.setCodeText(code);
    }
    public static void bindConfirmationMessage(BilletDialog dialog, String confirmationMessage) {
        dialog.setConfirmationMessage(confirmationMessage);
    }
    public static void bindConfirmationTime(BilletDialog dialog, String confirmationTime) {
        dialog.setConfirmationTimeText(confirmationTime);
    }
    public static void onCountdownFinished(BilletDialog dialog){
        dialog.hideCopiedLabel();
    }
}
