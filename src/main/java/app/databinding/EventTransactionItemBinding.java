/*
 * Binds a transaction list item made of eleven views: title, status, amount and date texts, a
 * divider, two layouts, a nested recycler and three buttons. It also holds an
 * EventTransactionListModel variable. setTransaction is abstract and accepts null, while
 * mTransaction holds the current model. Inflation takes a parent and an attach flag, and the
 * shorter overload forwards the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class EventTransactionItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    /**
     * A plain Button, unlike the two MaterialButton fields, so Material-only methods are not
     * available on it.
     */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * A recycler nested inside a list item. Nothing in this class gives it an adapter or layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionsRecycler;
    @NonNull
    public final AppCompatTextView dateText;
    // variables
    @Nullable
    public EventTransactionListModel mTransaction;

    /**
     * The parameters are ordered differently from the fields. The three AppCompatTextView and the
     * two MaterialButton parameters share types, so misordered arguments would still compile.
     */
    public EventTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View divider
        , LinearLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView transactionsRecycler
        , AppCompatTextView amountText
        , ConstraintLayout itemLayout
        , AppCompatTextView dateText
        , AppCompatTextView statusText
        , Button actionButton
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.statusText = statusText;
        this.amountText = amountText;
        this.primaryButton = primaryButton;
        this.itemLayout = itemLayout;
        this.transactionsRecycler = transactionsRecycler;
        this.dateText = dateText;
    }
    // setters
    public abstract void setTransaction(@Nullable EventTransactionListModel Transaction);

    @NonNull
    public static EventTransactionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventTransactionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Pass the list's parent with attachToRoot false so the recycler can attach the row
        // itself.
        return (EventTransactionItemBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.event_transaction_item, root, attachToRoot, component);
    }
}
