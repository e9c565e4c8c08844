/*
 * Binds a transaction card to an EventTransactionListModel. It fills texts and resource-based
 * labels, toggles visibility, feeds the nested ticket list and routes three button clicks through
 * ClickHandler into onClick by source id. Dirty bits are 0x1 digitsCopied LiveData, 0x2 ticket
 * list LiveData, 0x4 transaction and 0x8 full invalidate. onClick reads mTransaction at click
 * time, so the listeners keep working after setTransaction without being reinstalled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class EventTransactionItemBindingImpl extends EventTransactionItemBinding implements ClickHandler.Listener {

  @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // These four views have ids but no bindings and take slots 11 to 14 after the tagged views in
    // 0 to 10, which gives the array size of 15.
    VIEWS_WITH_IDS.put(R.id.event_ticket_transaction_item_total_layout, 11);
    VIEWS_WITH_IDS.put(R.id.event_ticket_transaction_item_total_price_label, 12);
    VIEWS_WITH_IDS.put(R.id.event_ticket_transaction_item_divider, 13);
    VIEWS_WITH_IDS.put(R.id.event_ticket_transaction_item_payment_content, 14);
  }

  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final AppCompatTextView paymentTypeView;
  @NonNull
  public final LinearLayout paymentContentLayout;
  @NonNull
  public final AppCompatTextView paymentStatusView;
  // click listeners, by source id: 3 = QR code, 1 = cancel, 2 = copy code
  @NonNull
  public final View.OnClickListener mCallback42;
  @NonNull
  public final View.OnClickListener mCallback40;
  @NonNull
  public final View.OnClickListener mCallback41;

  public EventTransactionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the digitsCopied LiveData and slot 1 is the ticket list LiveData, both registered
    // during executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeDigitsCopiedState((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeTicketListState((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setTransaction(@Nullable EventTransactionListModel Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
      // Bit 0x4 is part of the 0xc, 0xd and 0xe masks, so a new transaction refreshes every
      // model-derived view; 10 matches setVariable.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public final boolean onChangeDigitsCopiedState(androidx.lifecycle.LiveData DigitsCopiedState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The transaction is read when the click happens; with no transaction set, every click is
    // ignored.
    EventTransactionListModel transaction = this.mTransaction;

    switch(sourceId) {
      case 3: {
        if (transaction != null) {
            transaction.openTicketsQrCode();
        }
        break;
      }
      case 1: {
        if (transaction != null) {
            transaction.cancelTransaction();
        }
        break;
      }
      case 2: {
        if (transaction != null) {
            // copyCode is a Kotlin no-argument function taken from the model; a click does nothing
            // when it is null.
            kotlin.jvm.functions.Function0 copyCode = transaction.getCopyCode();
            if (copyCode != null) {
                copyCode.invoke();
            }
        }
        break;
      }
    }
  }

  public final boolean onChangeTicketListState(androidx.lifecycle.LiveData TicketListState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EventTransactionListModel transaction = this.mTransaction;
    boolean digitsCopied = false;
    int paymentTypeNameResource;
    int copyCodeButtonText;
    List ticketList;
    boolean showQrCode;
    String eventTitle;
    boolean showCopyBilletDigitsButton;
    boolean showCancelButton;
    boolean showPaymentStatus;
    String paymentStatus;
    String price;

    if ((dirtyFlags & 0xfL) != 0) {
        // Plain getters are read only for a new model or a full invalidate (0xc); otherwise they
        // default to null, 0 or false, and the setters that use them are skipped anyway.
        if ((dirtyFlags & 0xcL) != 0 && transaction != null) {
            paymentStatus = transaction.getPaymentStatus();
            showQrCode = transaction.showQrCode();
            paymentTypeNameResource = transaction.getPaymentTypeNameResource();
            eventTitle = transaction.getEventTitle();
            price = transaction.getPrice();
            showCopyBilletDigitsButton = transaction.showCopyBilletDigitsButton();
            copyCodeButtonText = transaction.getCopyCodeButtonText();
            showCancelButton = transaction.showCancelButton();
            showPaymentStatus = transaction.showPaymentStatus();
        } else {
            paymentStatus = null;
            showQrCode = false;
            paymentTypeNameResource = 0;
            eventTitle = null;
            price = null;
            showCopyBilletDigitsButton = false;
            copyCodeButtonText = 0;
            showCancelButton = false;
            showPaymentStatus = false;
        }
        // 0xd: the digitsCopied LiveData changed, or the model was replaced.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData digitsCopiedState;
            if (transaction != null) {
                digitsCopiedState = transaction.getDigitsCopied();
            } else {
                digitsCopiedState = null;
            }
            updateLiveDataRegistration(0, digitsCopiedState);
            // safeUnbox turns a null Boolean into false, so a LiveData that has not emitted, or a
            // missing transaction, binds as false.
            digitsCopied = safeUnbox(digitsCopiedState != null ? (Boolean) digitsCopiedState.getValue() : null);
        }
        // 0xe: the ticket list emitted, or the model was replaced; a missing LiveData binds a null
        // list.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData ticketListState;
            if (transaction != null) {
                ticketListState = transaction.getTicketList();
            } else {
                ticketListState = null;
            }
            updateLiveDataRegistration(1, ticketListState);
            if (ticketListState != null) {
                ticketList = (List) ticketListState.getValue();
            } else {
                ticketList = null;
            }
        } else {
            ticketList = null;
        }
    } else {
        eventTitle = null;
        price = null;
        paymentStatus = null;
        ticketList = null;
        paymentTypeNameResource = 0;
        copyCodeButtonText = 0;
        showCancelButton = false;
        showCopyBilletDigitsButton = false;
        showQrCode = false;
        showPaymentStatus = false;
    }

    // titleText visibility follows digitsCopied and is refreshed only under the same mask that
    // read it.
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdapters.setVisibility(this.titleText, digitsCopied);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        RecyclerViewExtensionsKt.bindRecyclerViewItems(this.transactionsRecycler, ticketList);
    }
    // With no transaction, the resource ids passed here are 0 and the texts are null.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, eventTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, price);
        BindingAdapters.setVisibility(this.actionButton, showCancelButton);
        BindingAdapters.setVisibility(this.primaryButton, showCopyBilletDigitsButton);
        BindingAdapters.setTextResource(this.primaryButton, copyCodeButtonText);
        BindingAdapters.setVisibility(this.secondaryButton, showQrCode);
        BindingAdapters.setTextResource(this.paymentTypeView, paymentTypeNameResource);
        BindingAdapters.setVisibility(this.paymentContentLayout, showPaymentStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentStatusView, paymentStatus);
    }
    // Listeners are installed only on a full invalidate; because onClick reads the current
    // transaction, this is enough.
    if ((dirtyFlags & 0x8L) != 0) {
        this.actionButton.setOnClickListener(mCallback40);
        this.primaryButton.setOnClickListener(mCallback41);
        this.secondaryButton.setOnClickListener(mCallback42);
    }
  }

  public EventTransactionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 2 observable slots; each cast takes the view at the slot index assigned by mapBindings.
    super(bindingComponent, root, 2
      , (TextView) bindings[10]
      , (View) bindings[13]
      , (LinearLayout) bindings[14]
      , (RecyclerView) bindings[2]
      , (AppCompatTextView) bindings[1]
      , (ConstraintLayout) bindings[11]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[12]
      , (Button) bindings[7]
      , (MaterialButton) bindings[8]
      , (MaterialButton) bindings[9]
      );
    this.titleText.setTag(null);
    this.transactionsRecycler.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.actionButton.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.paymentTypeView = (AppCompatTextView) bindings[4];
    this.paymentTypeView.setTag(null);
    this.paymentContentLayout = (LinearLayout) bindings[5];
    this.paymentContentLayout.setTag(null);
    this.paymentStatusView = (AppCompatTextView) bindings[6];
    this.paymentStatusView.setTag(null);
    setRootTag(root);
    // Each ClickHandler carries a source id that matches a case in onClick; they are created
    // before invalidateAll schedules the first pass, which installs them.
    mCallback42 = new ClickHandler(this, 3);
    mCallback40 = new ClickHandler(this, 1);
    mCallback41 = new ClickHandler(this, 2);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the transaction variable id; any other id returns false and stores nothing.
        if (10 == variableId) {
            setTransaction((EventTransactionListModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
