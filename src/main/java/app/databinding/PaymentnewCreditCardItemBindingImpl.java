/*
 * Binds a credit card list item to a CreditCardModel: a card view, a radio button, a masked
 * number, a brand icon and label, and a check icon. setCard and changes to the model's
 * selected-state LiveData set bits in dirtyFlags, and executeBindings applies only the parts those
 * bits cover. The radio is bound both ways: the LiveData drives its checked state, and
 * checkedListener writes user changes back into the LiveData. Clicks on the card and on the check
 * icon go through ClickHandler to onClick, which calls the model's select or remove callback with
 * the card's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;

import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel;
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaymentnewCreditCardItemBindingImpl extends PaymentnewCreditCardItemBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    /**
     * secondClickListener carries source id 2 (check icon, remove) and firstClickListener carries
     * id 1 (card, select); onClick switches on these ids.
     */
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    /**
     * Attached to the radio on a full invalidation, this copies the radio's checked state into the
     * card's selected-state LiveData. If the card or its LiveData is null, the change is dropped.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radio.isChecked();
            CreditCardModel creditCard = mCard;
            if ((creditCard != null)) {
                MutableLiveData<Boolean> selectedState = creditCard.getSelectedState();
                if ((selectedState != null)) {
                    selectedState.setValue(checked);
                }
            }
        }
    };
    /**
     * Starting at -1 keeps the binding pending until invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    public PaymentnewCreditCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public PaymentnewCreditCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 observed local field: the card's selected-state LiveData, id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (MaterialRadioButton) bindings[1]
        );
        this.brandText.setTag(null);
        this.cardView.setTag(null);
        this.brandIcon.setTag(null);
        this.numberText.setTag(null);
        this.checkIcon.setTag(null);
        this.radio.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickHandler(this, 2);
        firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the masks 0x6, 0x7 and 0x4, so a full pass sets the texts, icons,
            // click and radio listeners, and the checked state.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCard(@Nullable br.com.velrerix.presentation.paymentnew.model.CreditCardModel card) {
        this.mCard = card;
        synchronized (this) {
            // 0x2 falls inside 0x6 and 0x7 but not 0x4, so a new card refreshes content and
            // checked state without reattaching listeners.
            dirtyFlags |= 0x2L;
        }
        // 10 is the same id that setVariable accepts for the card.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeModelLiveData(MutableLiveData<Boolean> modelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 falls only inside 0x7. Example: a selection change gives 0x1 & 0x6 == 0, so
                // number, icon and label are skipped, and only the radio is updated.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Card click: if the model, its onSelect callback or its CreditCard is null, nothing
            // happens; otherwise the card id is passed to onSelect.
            case 1: {
                CreditCardModel card = this.mCard;
                if (card != null) {
                    Function1<Integer, Unit> cardOnSelect = card.getOnSelect();
                    if (cardOnSelect != null) {
                        app.payment.model.CreditCard cardCreditCard = card.getCreditCard();
                        if (cardCreditCard != null) {
                            cardOnSelect.invoke(cardCreditCard.getId());
                        }
                    }
                }
                break;
            }
            // Check icon click: the same null chain applies, and the card id goes to onRemove.
            case 2: {
                CreditCardModel card = this.mCard;
                if (card != null) {
                    Function1<Integer, Unit> cardOnRemove = card.getOnRemove();
                    if (cardOnRemove != null) {
                        app.payment.model.CreditCard cardCreditCard = card.getCreditCard();
                        if (cardCreditCard != null) {
                            cardOnRemove.invoke(cardCreditCard.getId());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // set their bits again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the model or its flag is null, these defaults (resource id 0 and a null number) are
        // what reach the adapters below.
        int cardFlagLabelResId = 0;
        java.lang.String cardMaskedNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelectedState = null;
        int cardFlagImageResId = 0;
        boolean modelSelectedStateJavaLangBooleanSafeUnbox = false;
        br.com.velrerix.presentation.paymentnew.model.CreditCardModel model = this.mCard;
        if ((dirtyFlags & 0x6L) != 0) {

                CreditCardFlagModel cardFlag = null;
                java.lang.String cardMaskedNumber1 = null;

            if (model != null) {
                cardFlag = model.getFlag();
                cardMaskedNumber1 = model.getMaskedNumber();
            }
            cardMaskedNumber = cardMaskedNumber1;


            if (cardFlag != null) {
                cardFlagLabelResId = cardFlag.getLabelResId();
                cardFlagImageResId = cardFlag.getImageResId();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                modelSelectedState = model.getSelectedState();
            }
            // Local field 0 is re-pointed at the current card's LiveData, so later value changes
            // arrive through onChangeModelLiveData.
            updateLiveDataRegistration(0, modelSelectedState);


            if (modelSelectedState != null) {
                // A null LiveData value unboxes to false, so the radio shows as unchecked.
                modelSelectedStateJavaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedState.getValue());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, cardMaskedNumber);
            BindingAdapters.setImageResource(this.brandIcon, cardFlagImageResId);
            BindingAdapters.setTextResource(this.brandText, cardFlagLabelResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.firstClickListener);
            this.checkIcon.setOnClickListener(this.secondClickListener);
            // The null first argument means no plain checked-change listener is set; only the
            // inverse listener is set, so user toggles are written back to the model.
            CompoundButtonBindingAdapter.setListeners(this.radio, null, this.checkedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The androidx adapter changes the radio only when the value differs from its current
            // state, so the write-back from checkedListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.radio, modelSelectedStateJavaLangBooleanSafeUnbox);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the card variable's id, as setCard notifies.
        if (variableId == 10) {
            setCard((br.com.velrerix.presentation.paymentnew.model.CreditCardModel) variable);
            return true;
        }
        return false;
    }
}
