/*
 * Binds a list item to a DeleteAccountState. It watches two of the model's LiveData values,
 * loading and reasonText, plus its reasonDescription, and writes them into a radio button, a
 * label, an input layout and an edit text. Text typed into the edit text is written back to
 * reasonText. Pending work is kept as bits in dirtyFlags: setModel and the two LiveData callbacks
 * set bits, and requestRebind schedules executeBindings, which takes and clears the bits and
 * updates only the views whose inputs changed. After construction, dirtyFlags is read and changed
 * only under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.delete.DeleteAccountState;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.TextBindingAdapter;

import app.ui.binding.BindingAdapters;
import app.ui.binding.ResourceBindingsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeleteAccountRvItemWithInputBindingImpl extends DeleteAccountRvItemWithInputBinding {
    /**
     * Both tables are null, so mapBindings uses no included-layout table and no id lookup table,
     * and gathers only the 5 views it is told to expect.
     */
    public static final ViewDataBinding.IncludedLayouts bindingMapping = null;
    public static final SparseIntArray viewIds = null;
    /**
     * Copies the input's text into the model's reasonText. It is attached once, in the pass where
     * bit 0x8 is set.
     */
    public InverseBindingListener nameandroidTextAttrChanged;
    /**
     * Bit set of pending work: 0x1 means the loading LiveData changed, 0x2 means the reasonText
     * LiveData changed, 0x4 means a new model was set, and 0x8 means a full refresh.
     */
    public long dirtyFlags;
    public final CardView card;

    public DeleteAccountRvItemWithInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 5 views indexed by their binding tags.
        // The next constructor casts them: 0 card, 1 radio button, 2 label, 3 input layout, 4
        // input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, bindingMapping, viewIds));
    }

    public DeleteAccountRvItemWithInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields, matching the two LiveData slots 0 and 1
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (AppCompatRadioButton) bindings[1]
                , (TextView) bindings[2]
        );
        this.nameandroidTextAttrChanged = new ReasonTextAttrChangedListener();
        // invalidateAll at the end of the constructor replaces this with 8.
        this.dirtyFlags = -1L;
        this.card = (CardView) bindings[0];
        // Clears the tags mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.card.setTag(null);
        this.input.setTag(null);
        this.inputLayout.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the text watcher.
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
            // Assigns instead of OR-ing, because bit 0x8 alone is enough: every mask tested in
            // executeBindings (0xc, 0xd, 0xe, 0x8) includes it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading and 1 for
        // reasonText. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLabel((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(MutableLiveData TextFieldTitle, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true makes the base class schedule a
        // rebind. Slot 0 is the model's loading LiveData, so bit 0x1 reruns only the 0xd branches.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabel(MutableLiveData TextFieldLabel, int fieldId) {
        // Slot 1 is the model's reasonText. Bit 0x2 reruns only the 0xe branches, so a text change
        // updates the input without touching the label, the radio button or the layout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the model variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            // The cast throws ClassCastException for any other type. A null model is accepted, and
            // the next pass then passes null text and false to every view.
            setModel((DeleteAccountState) variable);
            return true;
        }
        // false tells the caller that this binding has no variable with that id.
        return false;
    }

    @Override
    public void setModel(DeleteAccountState Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so the next pass rereads all three
            // model values but does not reattach the text watcher.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidTextInputInputAndroidTextAttrChanged = null;
        String ResourceBindingsTextByNameReplaceString10 = null;
        boolean TextFieldTitleIsTrue2 = false;
        String TextFieldLabelString1 = null;
        LiveData<String> TextFieldLabel = null;
        LiveData<Boolean> TextFieldTitle = null;
        DeleteAccountState Model = mModel;

        // 0xf covers all four bits, so the model reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (Model != null) {
                    TextFieldLabelString1 = Model.getReasonDescription();
                }
                if (TextFieldLabelString1 != null) {
                    // For example, "reason/other" becomes "reason_other" before it reaches
                    // setTextByName. A null description stays null.
                    ResourceBindingsTextByNameReplaceString10 = TextFieldLabelString1.replace('/', '_');
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    TextFieldTitle = Model.getLoading();
                }
                // Registering slot 0 again drops the observer on any earlier LiveData, and passing
                // null only unregisters it.
                updateLiveDataRegistration(0, TextFieldTitle);

                if (TextFieldTitle != null) {
                    // safeUnbox turns a null Boolean into false, so an unset loading value acts as
                    // false.
                    TextFieldTitleIsTrue2 = safeUnbox(TextFieldTitle.getValue());
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (Model != null) {
                    TextFieldLabel = Model.getReasonText();
                }
                updateLiveDataRegistration(1, TextFieldLabel);

                if (TextFieldLabel != null) {
                    // Holds the current reasonText, or null if the LiveData has no value yet.
                    androidTextInputInputAndroidTextAttrChanged = TextFieldLabel.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Binds reasonText with input
            TextBindingAdapter.setText(this.input, androidTextInputInputAndroidTextAttrChanged);
        }

        // Runs only on a full refresh, so the watcher is attached once rather than on every model
        // or text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Binds the reasonText inverse listener to input
            TextBindingAdapter.setTextWatcher(this.input, null, null, null, nameandroidTextAttrChanged);
        }

        // Both views take the same flag. For example, loading true passes true to setVisible and
        // checks the radio button.
        if ((dirtyFlags & 0xdL) != 0) {
            // Binds loading with inputLayout
            BindingAdapters.setVisible(this.inputLayout, TextFieldTitleIsTrue2);

            // Binds loading with radioButton
            CompoundButtonBindingAdapter.setChecked(this.radioButton, TextFieldTitleIsTrue2);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Binds reasonDescription, looked up by resource name, with label
            ResourceBindingsKt.setTextByName(this.label, ResourceBindingsTextByNameReplaceString10);
        }
    }

    /**
     * The inverse side of the two-way text binding, called when the input's text changes.
     */
    private class ReasonTextAttrChangedListener implements InverseBindingListener {
        ReasonTextAttrChangedListener() {
        }

        @Override
        public void onChange() {
            String androidTextInputInputAndroidTextAttrChanged = TextBindingAdapter.getText(DeleteAccountRvItemWithInputBindingImpl.this.input);
            DeleteAccountState Model = DeleteAccountRvItemWithInputBindingImpl.this.mModel;
            // Skips the write when there is no model or no reasonText LiveData, so text typed
            // before setModel is not stored.
            boolean modelJavaLangObjectNull = Model != null;
            if (modelJavaLangObjectNull) {
                MutableLiveData TextFieldLabel = Model.getReasonText();
                boolean TextFieldLabelJavaLangObjectNull = TextFieldLabel != null;
                if (TextFieldLabelJavaLangObjectNull) {
                    // setValue must run on the main thread. It fires the slot 1 observer, which
                    // sets bit 0x2 and schedules setText on input with this same text.
                    TextFieldLabel.setValue(androidTextInputInputAndroidTextAttrChanged);
                }
            }
        }
    }
}
