/*
 * Binds one labelled text field to an EventTicketInfoTextFieldModel. The input text is kept in
 * sync with model.textField in both directions, the label shows displayTitle, and the input
 * layout's error comes from the errors LiveData through BindingAdapters.format. Setters and change
 * notifications only set dirtyFlags bits. executeBindings then rereads just the model parts whose
 * bits are set and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.presentation.event.model.EventTicketInfoTextFieldModel;

public class EventTicketPurchaseInfoFieldsEditTextBindingImpl extends EventTicketPurchaseInfoFieldsEditTextBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With neither table, every view is located by its tag, filling slots 0 to 3 of the 4-slot
        // array.
        sViewsWithIds = null;
    }
    
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public EventTicketPurchaseInfoFieldsEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EventTicketPurchaseInfoFieldsEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the two observed fields, ids 0 (textField) and 1 (errors).
        super(bindingComponent, root, 2, (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setModel(EventTicketInfoTextFieldModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x4 lies in all three masks (0xd, 0xc, 0xe), so a new model rereads text, title and
            // errors.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // textField is an ObservableField registered with updateRegistration, and errors a
        // LiveData registered with updateLiveDataRegistration. Both report their change as fieldId
        // 0.
        switch (localFieldId) {
            case 0:
                return onChangeModelTextField((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelErrors((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelTextField(ObservableField<java.lang.String> ModelTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelErrors(LiveData<java.lang.Integer> ModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelDisplayTitle = null;
        java.lang.Integer modelErrorsGetValue = null;
        EventTicketInfoTextFieldModel Model = this.model;
        ObservableField<java.lang.String> modelTextField = null;
        LiveData<java.lang.Integer> modelErrors = null;
        java.lang.String modelTextFieldGet = null;

        // 0xd is full, model or textField. For example, an errors update alone (0x2) gives 0x2 &
        // 0xd = 0, so the text is not rewritten over what the user is typing.
        if ((dirtyFlags & 0xdL) != 0) {


                if (Model != null) {
                    // read Model.textField
                    modelTextField = Model.getTextField();
                }
                // Re-registers id 0 on the model's current textField. A null model registers null,
                // dropping the earlier observer.
                updateRegistration(0, modelTextField);


                if (modelTextField != null) {
                    // read Model.textField.get()
                    modelTextFieldGet = modelTextField.get();
                }
        }
        // displayTitle is not observed, so the label changes only when the model is replaced or on
        // a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

                if (Model != null) {
                    // read Model.displayTitle
                    modelDisplayTitle = Model.getDisplayTitle();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (Model != null) {
                    // read Model.errors
                    modelErrors = Model.getErrors();
                }
                // Registers id 1 on the current errors LiveData. A null model or LiveData leaves
                // modelErrorsGetValue null for the format call.
                updateLiveDataRegistration(1, modelErrors);


                if (modelErrors != null) {
                    // read Model.errors.getValue()
                    modelErrorsGetValue = modelErrors.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.textInput, modelTextFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind, so model updates do not attach it
            // again.
            TextBindingAdapter.setTextWatcher(this.textInput, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.format(this.textInputLayout, modelErrorsGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.labelView, modelDisplayTitle);
        }
    }
    /**
     * Copies the input's text into model.textField whenever it changes. A null model or textField
     * drops the edit. Setting the field notifies id 0, which sets 0x1 and schedules the text block
     * again.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.textField.get()
            //         is model.textField.set((java.lang.String) callbackArg_0)
            java.lang.String textInputtextAttrChanged = TextBindingAdapter.getText(textInput);
            // localize variables for thread safety
            // model.textField != null
            boolean modelTextFieldJavaLangObjectNull = false;
            // model
            EventTicketInfoTextFieldModel Model = EventTicketPurchaseInfoFieldsEditTextBindingImpl.this.model;
            // model.textField
            ObservableField<java.lang.String> modelTextField = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelTextField = Model.getTextField();

                modelTextFieldJavaLangObjectNull = (modelTextField) != (null);
                if (modelTextFieldJavaLangObjectNull) {




                    modelTextField.set(((java.lang.String) (textInputtextAttrChanged)));
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 10 matches the id passed to notifyPropertyChanged in setModel.
        if (10 == variableId) {
            setModel((EventTicketInfoTextFieldModel) variable);
            return true;
        }
        return false;
    }
}
