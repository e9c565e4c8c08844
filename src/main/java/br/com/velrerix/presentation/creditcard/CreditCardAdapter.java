/*
 * RecyclerView adapter that shows a user's credit cards in its own list. It binds each card's
 * name, masked last digits and brand icon into a CardViewHolder. A tap on a row's delete icon goes
 * to an OnCardClickListener. setCards replaces the whole list. removeCard drops one row and
 * refreshes the rows after it, so the positions captured by their click handlers stay correct.
 */
package br.com.velrerix.presentation.creditcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.CardViewHolder> {

    /**
     * The adapter's own list. setCards copies entries into it, so changing the caller's list later
     * does not affect what is shown.
     */
    public final List<CreditCard> cards;
    public final OnCardClickListener listener;

    public CreditCardAdapter(OnCardClickListener listener) {
        this.listener = listener;
        cards = new ArrayList<>();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card, null);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        bindCard(holder, position);
    }

    public void bindCard(CardViewHolder holder, int position) {

        Context context = holder.itemView.getContext();
        CreditCard card = cards.get(position);

        holder.nameText.setText(card.getName());
        // Only the last digits are shown, behind a fixed "****" prefix, e.g. "****1234".
        holder.numberText.setText(String.format("****%s", card.getLastDigits()));

        // The position is captured when the row is bound. removeCard rebinds later rows so this
        // captured value follows their shifted index.
        holder.deleteButton.setOnClickListener(v -> notifyCardClick(position, card, v));

        // A null flag gets the same default icon as UNKNOWN. Each other brand in this chain maps
        // to its own drawable.
        if(card.getFlag() == null || CreditCardFlag.UNKNOWN.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_default));
        } else if(CreditCardFlag.MASTERCARD.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_master));
        } else if(CreditCardFlag.VISA.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_visa));
        } else if(CreditCardFlag.AMEX.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_amex));
        } else if(CreditCardFlag.DINERS.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_diners));
        } else if(CreditCardFlag.JCB.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_jcb));
        }  else if(CreditCardFlag.DISCOVER.equals(card.getFlag())) {
            holder.flagImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_card_flag_discover));
        }
    }

    /**
     * A null listener makes delete taps a no-op.
     */
    private void notifyCardClick(int position, CreditCard card, View view) {

        if(listener != null) {
            listener.onCardClick(position, card);
        }
    }

    public void setCards(List<CreditCard> cards) {

        this.cards.clear();
        this.cards.addAll(cards);

        notifyDataSetChanged();
    }


    /**
     * Example: with 5 cards, removing position 1 notifies that removal, leaves 4 cards, then
     * rebinds positions 1 to 3 so their delete handlers capture the new indexes. When the list
     * becomes empty, a full refresh is issued instead.
     */
    public void removeCard(int position) {

        cards.remove(position);

        notifyItemRemoved(position);

        if(!cards.isEmpty())
            notifyItemRangeChanged(position, (cards.size() - position));
        else
            notifyDataSetChanged();


    }

    @Override
    public int getItemCount(){
        return cards.size();
    }

    /**
     * Looks up the four row views once, so binding only sets their contents.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView flagImage;
        public TextView nameText;
        public TextView numberText;
        public ImageView deleteButton;


        public CardViewHolder(View itemView){
            super(itemView);

            flagImage = itemView.findViewById(R.id.item_credit_card_img_card_flag);
            nameText = itemView.findViewById(R.id.item_credit_card_txt_card_name);
            numberText = itemView.findViewById(R.id.item_credit_card_txt_card_number);
            deleteButton = itemView.findViewById(R.id.item_credit_card_img_delete);

        }
    }

    /**
     * Receives the bound position and card of the row whose delete icon was tapped.
     */
    public interface OnCardClickListener {
        void onCardClick(int position, CreditCard card);
    }

}
