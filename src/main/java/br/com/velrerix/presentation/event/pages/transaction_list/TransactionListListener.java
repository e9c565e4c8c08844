/*
 * Callbacks for actions on a single event transaction in a list: selecting it, copying its billet
 * or Pix digits, and opening its cancel dialog or ticket detail.
 */
package br.com.velrerix.presentation.event.pages.transaction_list;

import br.com.velrerix.presentation.event.model.EventTransactionListModel;

public interface TransactionListListener {
    void onTicketSelected(EventTransactionListModel transaction);
    void copyBilletDigits(EventTransactionListModel transaction);
    void copyPixDigits(EventTransactionListModel transaction);
    void showCancelDialog(EventTransactionListModel transaction);
    void showTicketDetail(EventTransactionListModel transaction);
}
