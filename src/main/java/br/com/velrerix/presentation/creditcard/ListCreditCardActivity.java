/*
 * Screen that lists the logged-in user's stored credit cards and lets the user add or remove them.
 * onCreate binds views, reads the user id and configures the list, an empty-state message and the
 * add button. Each onResume reloads cards from CreditCardStore, so a card added in
 * AddCreditCardActivity appears on return. Deleting a row asks for confirmation, then removes the
 * card from the store and from the adapter.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import analytics.AnalyticsEventBuilder;
import analytics.PreferencesWrapper;
import app.ui.DialogFactory;
import decoration.MarginItemDecoration;
import decoration.PaddingItemDecoration;
import decoration.SpacingItemDecoration2;
import androidx.core.content.ContextCompat;
import app.storage.CreditCardStore;

public class ListCreditCardActivity extends BaseOldActivity {

    public PowerfulRecyclerView recyclerView;
    public Button newCardButton;

    public CreditCardAdapter adapter;
    /**
     * Read once in onCreate and used for every store read and removal, so it must be set before
     * the first onResume.
     */
    public Long userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_credit_card;
    }

    @Override
    public String getToolbarTitle() {

        if (getIntent().hasExtra("EXTRA_TITLE"))
            return getIntent().getStringExtra("EXTRA_TITLE");

        return getString(R.string.list_credit_card_title_toolbar);
    }

    public static void start(Activity context) {
        Intent list = new Intent(context, ListCreditCardActivity.class);
        context.startActivity(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupListeners();
        enableHomeUp();
        loadUserId();
        setupRecyclerView();
        setupNewCardButton();
    }

    public final void bindViews() {
        recyclerView = findViewById(R.id.list_credit_card_rcv_cards);
        newCardButton = findViewById(R.id.list_credit_card_btn_new_card);
    }

    public final void loadUserId() {
        userId = PreferencesWrapper.getInstance().getUser().getId();
    }

    public final void setupRecyclerView() {

        // The adapter's delete tap opens the confirmation dialog instead of removing the card
        // right away.
        adapter = new CreditCardAdapter( (position, card) -> showRemoveCardDialog(position, card));

        recyclerView.setLayoutManager(new LinearLayoutManager(this ));
        recyclerView.setAdapter(adapter);
        // Sets the text of the list's empty view whenever it is inflated.
        recyclerView.setOnEmptyInflate(ListCreditCardActivity::showEmptyMessage);

        // Three decorations add outer padding, spacing between items and margins, each sized from
        // dimension resources.
        recyclerView.getRecyclerView().addItemDecoration(new PaddingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_medium), false));
        recyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration2((int) getResources().getDimension(R.dimen.padding_or_margin_normal)));
        recyclerView.getRecyclerView().addItemDecoration(new MarginItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_medium), true));
    }

    public final void setupNewCardButton() {

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_credit_card_plus);
        // The add icon is tinted to the on_secondary colour. SRC_IN keeps the icon's shape and
        // replaces its colours.
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.on_secondary), PorterDuff.Mode.SRC_IN);

        newCardButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public final void setupListeners() {
        newCardButton.setOnClickListener(this::onNewCardClick);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshCards();
        trackScreenView();
    }

    public final void refreshCards() {

        recyclerView.s();
        recyclerView.f();

        // Loads the full list from the store each time, replacing what the adapter held.
        adapter.setCards(CreditCardStore.getCards(userId));
    }

    private void onNewCardClick(View view) {
        openAddCard();
    }

    public void openAddCard() {
        AddCreditCardActivity.start(this);
    }

    private void showRemoveCardDialog(int position, CreditCard card) {
        DialogFactory
                .createTwoButtonDialog(this, getString(R.string.list_credit_card_remove_card_title), getString(R.string.list_credit_card_remove_card_msg), ListCreditCardActivity::onCancelRemoveDialog, getString(R.string.list_credit_card_remove_card_btn_nok),(dialogInterface, i) -> onConfirmRemoveCard(card, position, dialogInterface, i), getString(R.string.list_credit_card_remove_card_btn_ok))
                .show();
    }

    /**
     * The store removal happens before the adapter update, so the screen only drops a row after
     * the card is removed for this user.
     */
    private void onConfirmRemoveCard(CreditCard card, int position, DialogInterface dialogInterface, int i) {

        CreditCardStore.removeCard(userId, card.getId());
        adapter.removeCard(position);

        dialogInterface.dismiss();
    }

    public static void onCancelRemoveDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public static void showEmptyMessage(View rootView) {
        ((TextView) rootView.findViewById(R.id.txt_empty)).setText(R.string.list_credit_card_msg_empty);
    }

    /**
     * Logs a "screen_view" analytics event named "my_credit_cards" on every resume.
     */
    public final void trackScreenView() {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "my_credit_cards");
        eventBuilder.logEvent(this, "screen_view");
    }
}
