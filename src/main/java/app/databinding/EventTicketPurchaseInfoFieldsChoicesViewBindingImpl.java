/*
 * Binds one choice question of a ticket form to a choice model: a title, an error label, and an
 * "other" text box whose visibility and hint follow the model, with typed text written back into
 * the model. Setting the model, or a change in one of the observed LiveData or ObservableField
 * sources, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings takes and clears the
 * bits, re-reads only the sources those bits cover, re-registers observers in slots 0 to 3 and
 * updates the matching views. The text watcher and the inverse listener carry edits from the text
 * box back into the model's other text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RadioGridGroup;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One choice field in a ticket form. Bits: 0x1 other-selected, 0x2 other text, 0x4 error message,
 * 0x8 error res, 0x10 fieldChoice, 0x20 full bind.
 */
public class EventTicketPurchaseInfoFieldsChoicesViewBindingImpl extends EventTicketPurchaseInfoFieldsChoicesViewBinding {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The radio group is found by id and goes to slot 5; slots 0 to 4 are filled from the
        // layout's other bound views.
        sViewsWithIds.put(R.id.event_ticket_purchase_info_fields_choices_radio_group, 5);
    }

    // views
    public final LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextListener = new InverseBindingListener() {
        // Runs on each edit of inputEdit: it reads the current text and stores it in the model's
        // otherText. With no model, or a model whose otherText is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of fieldChoice.otherText.get()
            //         is fieldChoice.otherText.set((String) callbackArg_0)
            java.lang.String callbackArg0 = TextBindingAdapter.getTextString(inputEdit);
            // The model is read through the outer instance at the time of the edit, so the
            // listener follows whichever model was set most recently.
            br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel fieldChoice = EventTicketPurchaseInfoFieldsChoicesViewBindingImpl.this.mFieldChoice;
            // fieldChoice.otherText
            ObservableField fieldChoiceOtherText = null;
            // fieldChoice != null
            boolean fieldChoiceJavaLangObjectNull = false;

            fieldChoiceJavaLangObjectNull = (fieldChoice) != (null);
            if (fieldChoiceJavaLangObjectNull) {
                fieldChoiceOtherText = fieldChoice.getOtherText();

                boolean fieldChoiceOtherTextJavaLangObjectNull = false;
                fieldChoiceOtherTextJavaLangObjectNull = (fieldChoiceOtherText) != (null);
                if (fieldChoiceOtherTextJavaLangObjectNull) {
                    // This set fires slot 1's observer, which ORs in 0x2 and schedules the next
                    // executeBindings.
                    fieldChoiceOtherText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public EventTicketPurchaseInfoFieldsChoicesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 title, 2 label, 3 input layout, 4 edit text, 5 radio group,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EventTicketPurchaseInfoFieldsChoicesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observed-field count and matches the slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4, ((androidx.appcompat.widget.AppCompatTextView) (bindings[2])), ((br.com.velrerix.presentation.base.components.RadioGridGroup) (bindings[5])), ((com.google.android.material.textfield.TextInputEditText) (bindings[4])), ((com.google.android.material.textfield.TextInputLayout) (bindings[3])));
        // Binding tags are cleared once mapping is done; the radio group is not touched here
        // because it was found by id.
        this.labelView.setTag(null);
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.titleView = ((androidx.appcompat.widget.AppCompatTextView) (bindings[1]));
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask (0x31, 0x32, 0x34, 0x38, 0x30), so a full bind
            // refreshes all views and attaches the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFieldChoice(br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel FieldChoice) {
        // The model is stored before its bit is set, so a bind that is already scheduled reads the
        // new model.
        this.mFieldChoice = FieldChoice;
        synchronized (this) {
            // Bit 0x10 is in every mask that reads the model, so a new model re-reads all four
            // sources and the title; it is not in 0x20, so the watcher is not re-attached.
            mDirtyFlags |= 0x10L;
        }
        // 10 is the variable id of fieldChoice, the same one setVariable checks.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            // Slot 0 holds getSelectedChoiceIsOther; its change sets 0x1, which redoes the input
            // layout's visibility.
            case 0: {
                return onChangeVisibilityData(((LiveData) object), fieldId);
            }
            case 1: {
                // Slot 1 is an ObservableField rather than a LiveData, which is why it is
                // registered with updateRegistration.
                return onChangeFieldValue(((ObservableField) object), fieldId);
            }
            // Slot 2 holds getErrorMessageLive; its change sets 0x4, which redoes the hint.
            case 2: {
                return onChangeRequiredData(((LiveData) object), fieldId);
            }
            // Slot 3 holds getErrors; its change sets 0x8, which redoes the error label.
            case 3: {
                return onChangeRadioSelectedData(((LiveData) object), fieldId);
            }
        }
        // An unknown slot is ignored and causes no rebind.
        return false;
    }

    public final boolean onChangeRadioSelectedData(LiveData RadioSelectedData, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the view dirty; any other property id
        // returns false and no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRequiredData(LiveData RequiredData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFieldValue(ObservableField FieldValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisibilityData(LiveData VisibilityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this bind sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData fieldChoiceGetSelectedChoiceIsOther = null;
        LiveData fieldChoiceGetErrorResId = null;
        boolean otherSelected = false;
        br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel fieldChoice = this.mFieldChoice;
        LiveData fieldChoiceGetErrorMessageLive = null;
        java.lang.Boolean selectedChoiceIsOther = null;
        java.lang.String text = null;
        boolean hasError = false;
        java.lang.String title = null;
        ObservableField fieldChoiceGetOtherText = null;
        java.lang.Integer errorMessage = null;
        java.lang.Integer errorResId = null;

        // 0x3f covers all six bits; when none is set, no source is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With no model the LiveData stays null, and registering null drops slot 0's
                // previous observer.
                if (fieldChoice != null) {
                    // read fieldChoice.getSelectedChoiceIsOther()
                    fieldChoiceGetSelectedChoiceIsOther = fieldChoice.getSelectedChoiceIsOther();
                }
                updateLiveDataRegistration(0, fieldChoiceGetSelectedChoiceIsOther);

                // Example: a LiveData with no value yet gives a null Boolean, which safeUnbox
                // turns into false, so the input layout stays hidden until the value is true.
                if (fieldChoiceGetSelectedChoiceIsOther != null) {
                    // read fieldChoice.getSelectedChoiceIsOther().getValue()
                    selectedChoiceIsOther = (java.lang.Boolean) fieldChoiceGetSelectedChoiceIsOther.getValue();
                }

                // read safeUnbox(fieldChoice.getSelectedChoiceIsOther().getValue())
                otherSelected = ViewDataBinding.safeUnbox(selectedChoiceIsOther);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (fieldChoice != null) {
                    // read fieldChoice.getOtherText()
                    fieldChoiceGetOtherText = fieldChoice.getOtherText();
                }
                // When otherText changes, the new text comes back here and is set on inputEdit
                // again; the text adapter is expected to skip text that has not changed, which
                // stops a loop.
                updateRegistration(1, fieldChoiceGetOtherText);

                if (fieldChoiceGetOtherText != null) {
                    // read fieldChoice.getOtherText().get()
                    text = (java.lang.String) fieldChoiceGetOtherText.get();
                }
            }
            // The title is read without any registration, so a title change inside the same model
            // shows only after a new model or a full bind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (fieldChoice != null) {
                    // read fieldChoice.getTitle()
                    title = fieldChoice.getDisplayTitle();
                }
            }
            // Slot 2 is named RequiredData in its handler, but it holds getErrorMessageLive; the
            // Integer read from it is used as a hint resource.
            if ((dirtyFlags & 0x34L) != 0) {
                if (fieldChoice != null) {
                    // read fieldChoice.getErrorMessageLive()
                    fieldChoiceGetErrorMessageLive = fieldChoice.getErrorMessageLive();
                }
                updateLiveDataRegistration(2, fieldChoiceGetErrorMessageLive);

                if (fieldChoiceGetErrorMessageLive != null) {
                    // read fieldChoice.getErrorMessageLive().getValue()
                    errorMessage = (java.lang.Integer) fieldChoiceGetErrorMessageLive.getValue();
                }
            }
            // Example: if getErrors holds a resource id, hasError is true and the label shows that
            // text; if it holds null, the label is hidden and setTextResource receives null.
            if ((dirtyFlags & 0x38L) != 0) {
                if (fieldChoice != null) {
                    // read fieldChoice.getErrorResId()
                    fieldChoiceGetErrorResId = fieldChoice.getErrors();
                }
                updateLiveDataRegistration(3, fieldChoiceGetErrorResId);

                if (fieldChoiceGetErrorResId != null) {
                    // read fieldChoice.getErrorResId().getValue()
                    errorResId = (java.lang.Integer) fieldChoiceGetErrorResId.getValue();
                }

                // read (fieldChoice.getErrorResId().getValue()) != (null)
                hasError = (errorResId) != (null);
            }
        }
        // View updates use the same masks as the reads, so each view is touched only when its own
        // source or the model changed.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setVisible(this.labelView, hasError);
            BindingAdapters.setTextResource(this.labelView, errorResId);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.inputEdit, text);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only once, on a full bind, because the listener instance
            // never changes.
            TextBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editTextListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setHintResource(this.inputLayout, errorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The whole input layout, not just the edit text, is shown or hidden with the "other"
            // choice.
            BindingAdapters.setVisible(this.inputLayout, otherSelected);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 10 returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setFieldChoice((br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoiceModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
