/*
 * Shows a payment-received confirmation whose message, main button and share button are set by
 * ReceivedBuilder in either donation mode or event mode. BaseDialog's constructor inflates the
 * layout and calls bindViews, which looks up the views and wires the close icon to dismiss. build
 * creates the dialog and then writes text, visibility and listeners through the static getters.
 * The main button dismisses the dialog and then runs the mode's listener, which starts the
 * donation report or the event transaction list.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity;

import com.google.android.material.button.MaterialButton;

public class ReceivedDialog extends BaseDialog {
    public ImageView closeButton;

    public TextView titleView;

    public TextView subtitleView;

    public MaterialButton button;

    public Button shareButton;

    private void onCloseClicked(View v) {
        dismiss();
    }

    public ReceivedDialog(@NonNull Context context, ReceivedDefaultsMarker ignored) {
        this(context);
    }

    @Override
    public void bindViews(View layout) {
        // The layout reuses the billet view ids for title, subtitle, main button and close icon,
        // plus a pix id for share; titleView is bound but nothing here sets its text.
        titleView = layout.findViewById(R.id.dialog_billet_info_title);
        subtitleView = layout.findViewById(R.id.dialog_billet_info_subtitle);
        button = layout.findViewById(R.id.dialog_billet_copy_billet_btn);
        closeButton = layout.findViewById(R.id.dialog_billet_close_btn);
        shareButton = layout.findViewById(R.id.dialog_pix_share_button);

        bindListeners();
    }
    public final void bindListeners(){
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pix_received_success;
    }

    public ReceivedDialog(@NonNull Context context) {
        super(context);
    }

    public static class ReceivedBuilder {
        public final Context context;

        public String messageText;
        public String buttonText;
        public View.OnClickListener buttonListener;
        public View.OnClickListener shareListener;
        /**
         * GONE by default, so the share button stays hidden unless setDonationMode is called.
         */
        public int shareVisibility = View.GONE;

        public ReceivedBuilder(Context context) {
            this.context = context;
        }

        public static void openDonationReport(Activity activity, View v){
            DonationReportTabsActivity.start(activity);
        }

        public static void openEventTransactions(Activity activity, View v){
            EventTransactionListActivity.Companion.start(activity, false);
        }
        /**
         * shareListener may be null; build then shows the share button without attaching any
         * listener to it.
         */
        public ReceivedBuilder setDonationMode( Activity activity, View.OnClickListener shareListener ){
            this.messageText = context.getString(R.string.donation_payment_pix_received_donation_message);
            this.buttonText = context.getString(R.string.donation_payment_pix_received_button_donation);
            this.buttonListener = (v) -> openDonationReport(activity, v);
            this.shareVisibility = View.VISIBLE;
            this.shareListener = shareListener;
            return this;
        }

        public ReceivedBuilder setEventMode( Activity activity ){
            this.messageText = context.getString(R.string.donation_payment_pix_received_event_message);
            this.buttonText = context.getString(R.string.donation_payment_pix_received_button_event);
            this.buttonListener = (v) -> openEventTransactions(activity, v);
            // The share button is hidden, but any shareListener stored by an earlier
            // setDonationMode is kept, and build still attaches it to the hidden button.
            this.shareVisibility = View.GONE;
            return this;
        }
        /**
         * Dismisses before running the listener, so the dialog is closed before the next activity
         * starts. buttonListener is read at click time, so one of the mode setters must have run,
         * and a mode set on the builder after build changes what the button does.
         */
        private void onButtonClicked(ReceivedDialog dialog, View view){
            dialog.dismiss();
            this.buttonListener.onClick(view);
        }

        public ReceivedDialog build() {

            // build performs no validation; with no mode set, messageText and buttonText are null,
            // and TextView shows null as empty text.
            ReceivedDialog dialog = new ReceivedDialog( context, null );

            // The lambda captures both this builder and the dialog, so the builder stays reachable
            // for as long as the button holds the listener.
            View.OnClickListener click = (view) -> this.onButtonClicked(dialog,view);

            ReceivedDialog.getButton(dialog).setOnClickListener( click );
            ReceivedDialog.getSubtitleView(dialog).setText(this.messageText);
            ReceivedDialog.getButton(dialog).setText(this.buttonText);
            ReceivedDialog.getShareButton(dialog).setVisibility( this.shareVisibility );

            if(this.shareListener != null){
                ReceivedDialog.getShareButton(dialog).setOnClickListener(this.shareListener);
            }


            return dialog;
        }


    }

    /**
     * Static accessors used by the builder; they return the views bindViews found, which are null
     * if the layout has no view with the given id.
     */
    public static MaterialButton getButton(ReceivedDialog dialog) {
        return dialog.button;
    }

    public static TextView getSubtitleView(ReceivedDialog dialog) {
        return dialog.subtitleView;
    }

    public static Button getShareButton( ReceivedDialog dialog ) {
        return dialog.shareButton;
    }

}
