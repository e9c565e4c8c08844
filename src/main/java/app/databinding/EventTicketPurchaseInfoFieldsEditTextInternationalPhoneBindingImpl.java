/*
 * Binds a phone-number field to a PhoneFieldModel set as ticketInfo. The field is a label, a text
 * input inside an input layout, and a country code picker. executeBindings writes the model's
 * ObservableField value into the input, its display title into the label, and its error LiveData
 * value into the layout's error. phoneChangeListener, attached on a full pass, copies typed text
 * back into the same ObservableField. Both observables are registered as local fields 0 and 1, so
 * their changes set dirty bits that select which view updates rerun. The country code picker is
 * only exposed as a field; nothing here binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.PhoneFieldModel;
import app.binding.TextBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public class EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl extends EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The picker is found by id at slot 4. Slots 0 to 3 hold the container, label, input
        // layout and input, which the constructor takes and clears tags on.
        viewIds.put(R.id.personal_data_ccp_phone, 4);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView phoneLabel;

    /**
     * Runs when the input's text changes and stores the text in ticketInfo's value field. If the
     * model or that field is null, the typed text is dropped. Setting the field notifies local
     * field 0, which sets 0x1, so the next pass writes that value back into the input through
     * TextBindingAdapter.setText.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputGetTextString = TextBindingAdapter.getTextString(phoneInput);
            PhoneFieldModel ticketInfo = EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl.this.mTicketInfo;
            boolean ticketInfoJavaLangObjectNull = (ticketInfo) != (null);
            if (ticketInfoJavaLangObjectNull) {
                ObservableField<String> observableValue = ticketInfo.getValueField();
                boolean observableValueJavaLangObjectNull = (observableValue) != (null);
                if (observableValueJavaLangObjectNull) {
                    observableValue.set(phoneInputGetTextString);
                }
            }
        }
    };

    /**
     * Pending-work mask. 0x1 means the value field changed, 0x2 the error LiveData changed, 0x4 a
     * new ticketInfo was set, and 0x8 a full rebind was requested.
     */
    public long mDirtyFlags = -1L;

    public EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the value ObservableField and slot 1 for the error
        // LiveData.
        super(bindingComponent, root, 2
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (CountryCodePicker) bindings[4]
        );
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.phoneLabel = (AppCompatTextView) bindings[1];
        this.phoneLabel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x8. This still satisfies every block in executeBindings, because each mask there
     * includes 0x8 or the 0xf test.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is the value field and slot 1 the error LiveData. Other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFieldValue((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeEventData((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Any id other than 10 returns false, and a value that is not a PhoneFieldModel fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is the ticketInfo variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setTicketInfo((PhoneFieldModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4 so the label, text and error blocks all rerun against the new model. Id 10 is the
     * property reported to observers.
     */
    @Override
    public void setTicketInfo(@Nullable PhoneFieldModel TicketInfo) {
        this.mTicketInfo = TicketInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * This handler and the next act only on fieldId 0, marking 0x1 for the value field and 0x2 for
     * the error LiveData.
     */
    public final boolean onChangeFieldValue(ObservableField<String> FieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEventData(LiveData<Integer> EventData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that land during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhoneFieldModel ticketInfo = this.mTicketInfo;
        java.lang.String ticketInfoTextMessageValueGet = null;
        java.lang.String ticketInfoPhone = null;
        java.lang.Integer ticketInfoErrorMessageGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> ticketInfoTextMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ticketInfoErrorMessage = null;

        // 0xf covers every bit, and each inner block narrows it. 0xc (new model or full rebind)
        // drives the label, 0xd adds a value change for the text, and 0xe adds an error change for
        // the error. If typing changes only the value field, the mask is 0x1 and only the text
        // block runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xcL) != 0)) {

                if (ticketInfo != null) {
                    // read ticketInfo.phone
                    ticketInfoPhone = ticketInfo.getDisplayTitle();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                if (ticketInfo != null) {
                    ticketInfoTextMessage = ticketInfo.getValueField();
                }
                // Registers even a null field, so slot 0 always follows the current model's value
                // field.
                this.updateRegistration(0, ticketInfoTextMessage);


                if (ticketInfoTextMessage != null) {
                    ticketInfoTextMessageValueGet = ticketInfoTextMessage.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                if (ticketInfo != null) {
                    // read ticketInfo.errorMessage
                    ticketInfoErrorMessage = ticketInfo.getErrors();
                }
                // Registers even a null LiveData, so slot 1 always follows the current model's
                // error source.
                this.updateLiveDataRegistration(1, ticketInfoErrorMessage);


                if (ticketInfoErrorMessage != null) {
                    // read ticketInfo.errorMessage.getValue()
                    ticketInfoErrorMessageGetValue = ticketInfoErrorMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.phoneInput, ticketInfoTextMessageValueGet);
        }
        // Attached only on a full rebind, because the listener reads mTicketInfo when it fires.
        // The three null arguments leave the other watcher callbacks unset.
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null Integer, from no model, no LiveData or no value, is passed on unchanged.
            BindingAdapters.setErrorMessage(this.phoneLayout, ticketInfoErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The label shows the model's getDisplayTitle value held in ticketInfoPhone.
            TextBindingAdapter.setText(this.phoneLabel, ticketInfoPhone);
        }
    }
}
