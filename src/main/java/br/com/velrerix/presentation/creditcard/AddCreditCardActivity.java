/*
 * Screen where the user enters a credit card, validated by CreditCardView. Two intent extras pick
 * the mode. In normal mode a valid card is saved to CreditCardStore under the logged-in user's id,
 * the card list may then open, and the screen closes. In "just to use" mode, built by
 * createIntent, the user is asked in a dialog whether to store the card. Either answer returns the
 * card to the caller as an activity result.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CreditCardView;

import analytics.PreferencesWrapper;
import app.ui.ActivityUtilsKt;
import app.ui.DialogFactory;
import app.storage.CreditCardStore;

public class AddCreditCardActivity extends BaseOldActivity {

    public CreditCardView cardView;
    public TextView alertText;
    public Button saveButton;

    /**
     * True only when launched through startWithCardList; after a save it makes saveCard open
     * ListCreditCardActivity.
     */
    public boolean openListOnFinish;
    /**
     * True only for intents built by createIntent; it switches the save button to a continue
     * action and routes saving through the confirmation dialog.
     */
    public boolean justToUse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.add_credit_card_title_toolbar);
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, AddCreditCardActivity.class));
    }

    public static void startWithCardList(Activity context) {

        Intent intent = new Intent(context, AddCreditCardActivity.class);
        intent.putExtra("PARAM_OPEN_LIST", true);

        context.startActivity(intent);
    }

    /**
     * Meant for startActivityForResult-style launches: PARAM_OPEN_LIST is false, so no list screen
     * opens on top of the result flow.
     */
    public static Intent createIntent(Activity context) {

        Intent intent = new Intent(context, AddCreditCardActivity.class);
        intent.putExtra("PARAM_OPEN_LIST", false);
        intent.putExtra("PARAM_JUST_TO_USE", true);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupListeners();
        enableHomeUp();
        // The extras must be read before setupUi, because setupUi branches on justToUse.
        readExtras();
        setupUi();
    }

    public final void bindViews() {
        cardView = findViewById(R.id.add_credit_card_view_card);
        alertText = findViewById(R.id.add_credit_card_txt_alert);
        saveButton = findViewById(R.id.add_credit_card_btn_save);
    }

    public final void readExtras() {
        openListOnFinish = getIntent().getBooleanExtra("PARAM_OPEN_LIST", false);
        justToUse = getIntent().getBooleanExtra("PARAM_JUST_TO_USE", false);
    }

    public final void setupListeners() {
        saveButton.setOnClickListener(this::onSaveClick);
    }

    public final void setupUi() {

        if(justToUse) {
            alertText.setVisibility(View.GONE);
            saveButton.setText(R.string.add_credit_card_btn_continue);
        }

    }

    private void onSaveClick(View view) {
        onSave();
    }

    /**
     * An invalid card stops here and leaves the screen open for correction. A valid one either
     * saves and finishes at once (normal mode) or waits for the dialog's choice.
     */
    public void onSave() {

        if(!cardView.validate()) {
            return;
        }

        ActivityUtilsKt.hideKeyboard(this);

        if(!justToUse) {
            saveCard();
            finish();
        } else {
            DialogFactory
                    .createTwoButtonDialog(this, getString(R.string.add_credit_card_dialog_insert_title), getString(R.string.add_credit_card_dialog_insert_message), this::onCancelAddDialog, getString(R.string.add_credit_card_dialog_insert_btn_nok),this::onConfirmAddDialog, getString(R.string.add_credit_card_dialog_insert_btn_ok))
                    .show();
        }
    }

    /**
     * Stores the card under the current user's id and returns the store's copy. The caller returns
     * that copy as a result, so it carries whatever the store set on it.
     */
    public final CreditCard saveCard() {

        CreditCard card = CreditCardStore.addCard(PreferencesWrapper.getInstance().getUser().getId(), cardView.getCreditCard());

        if (openListOnFinish) ListCreditCardActivity.start(this);

        return card;
    }

    /**
     * Confirm path: the card is saved and the stored card is returned with PARAM_CREDIT_CARD_ADDED
     * true. The launching intent is reused as the result, so its original extras travel back too.
     */
    private void onConfirmAddDialog(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();

        Intent intent = getIntent();
        intent.putExtra("PARAM_CREDIT_CARD_RESPONSE", saveCard());
        intent.putExtra("PARAM_CREDIT_CARD_ADDED", true);

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Decline path: nothing is stored, but the card as entered is still returned with
     * PARAM_CREDIT_CARD_ADDED false. The result code is RESULT_OK either way, so callers tell the
     * two paths apart by that flag.
     */
    private void onCancelAddDialog(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();

        Intent intent = getIntent();
        intent.putExtra("PARAM_CREDIT_CARD_RESPONSE", cardView.getCreditCard());
        intent.putExtra("PARAM_CREDIT_CARD_ADDED", false);

        setResult(RESULT_OK, intent);
        finish();
    }
}
