/*
 * Holds a transaction list, three nested bindings for included layouts and a view-model slot. The
 * constructor fixes the views, and setViewModel, implemented in a subclass, supplies the data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel;

public abstract class EventTransactionListBinding extends ViewDataBinding {

    @NonNull public final PowerfulRecyclerView transactionList;

    @NonNull public final ToolbarBinding emptyView;

    @NonNull public final EventViewEmptyBinding headerView;

    @NonNull public final EventViewErrorBinding footerView;

    @Nullable
    public EventTransactionListViewModel viewModel;

    /**
     * The nested bindings headerView and footerView come before the list, and emptyView comes
     * after it, unlike the field order, so callers must keep this sequence.
     */
    public EventTransactionListBinding(Object bindingComponent, View root, int localFieldCount, EventViewEmptyBinding headerView, EventViewErrorBinding footerView, PowerfulRecyclerView transactionList, ToolbarBinding emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.transactionList = transactionList;
        this.emptyView = emptyView;
    }

    abstract public void setViewModel(@Nullable EventTransactionListViewModel viewModel);
}
