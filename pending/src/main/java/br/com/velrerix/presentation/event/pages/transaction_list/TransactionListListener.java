package br.com.velrerix.presentation.event.pages.transaction_list;

import br.com.velrerix.presentation.event.model.EventTransactionListModel;

/**
 * Callbacks for the row actions of a transaction list; each receives the row's model.
 */
public interface TransactionListListener {
    void onDetailsClick(EventTransactionListModel transaction);
    void onEditClick(EventTransactionListModel transaction);
    void onDeleteClick(EventTransactionListModel transaction);
    void onShareClick(EventTransactionListModel transaction);
    void onReceiptClick(EventTransactionListModel transaction);
}
