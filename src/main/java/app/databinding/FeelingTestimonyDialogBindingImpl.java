/*
 * Binds the feeling testimony dialog to a FeelingTestimonyState with two-way data flow.
 * executeBindings pushes the anonymous flag into the check box, the testimony text into the edit
 * field and the feeling type's image into an image view. It observes the two LiveData values under
 * local ids 0 and 1. Two InverseBindingListener fields, attached on a full rebind, write user
 * changes back into those same MutableLiveData values. Their observers then report through
 * onFieldChange and set bits for another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyState;

import com.google.android.material.textfield.TextInputLayout;

public class FeelingTestimonyDialogBindingImpl extends FeelingTestimonyDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static
    {
        // Ids without expressions fill slots 4 to 11. Slots 1 to 3 hold the image, the edit text
        // and the check box, which are found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.feeling_testimony_dialog_close, 4);
        viewsWithIds.put(R.id.feeling_testimony_dialog_title_container, 5);
        viewsWithIds.put(R.id.feeling_testimony_dialog_title, 6);
        viewsWithIds.put(R.id.feeling_testimony_dialog_description, 7);
        viewsWithIds.put(R.id.feeling_testimony_dialog_input, 8);
        viewsWithIds.put(R.id.feeling_testimony_dialog_error_text, 9);
        viewsWithIds.put(R.id.feeling_testimony_dialog_send_button, 10);
        viewsWithIds.put(R.id.feeling_testimony_dialog_loading_icon, 11);
    }
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatEditText mboundView8;
    // writes the check box state back to viewModel.anonymous
    public InverseBindingListener agreeCheckBoxcheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Nothing is stored when no view model or no anonymous LiveData is set, so a
                // toggle before setViewModel is dropped.
                boolean agreeCheckBoxIsChecked = agreeCheckBox.isChecked();
                FeelingTestimonyState viewModel = FeelingTestimonyDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelAnonymous = viewModel.getAnonymous();
                    if (viewModelAnonymous != null) {
                        viewModelAnonymous.setValue(agreeCheckBoxIsChecked);
                    }
                }
            }
        };
    // writes the typed text back to viewModel.testimonyText
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString turns the view's text into a String. Like the check box listener,
                // this one stops at a null view model or LiveData.
                String inputFieldText = TextViewBindingAdapter.getTextString(mboundView8);
                FeelingTestimonyState viewModel = FeelingTestimonyDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelTestimonyText = viewModel.getTestimonyText();
                    if (viewModelTestimonyText != null) {
                        viewModelTestimonyText.setValue(inputFieldText);
                    }
                }
            }
        };

    public FeelingTestimonyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public FeelingTestimonyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved: 0 for anonymous and 1 for testimonyText.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (TextInputLayout) bindings[8]
            , (ProgressBar) bindings[11]
            , (Button) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (LinearLayoutCompat) bindings[5]
            );
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The edit text comes from slot 2. Slot 8 holds the TextInputLayout passed to super.
        this.mboundView8 = (AppCompatEditText) bindings[2];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is anonymous, 0x2 the testimony text, 0x4 the view model and 0x8 a
                // full rebind. The masks in executeBindings combine them; for example, 0xd means
                // anonymous, view model or full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FeelingTestimonyState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks every expression that reads viewModel. 10 is the property id setVariable
            // accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnonymous((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTestimonyText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAnonymous(MutableLiveData ViewModelAnonymous, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets the bit and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTestimonyText(MutableLiveData ViewModelTestimonyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        int viewModelFeelingTypeImage = 0;
        boolean viewModelAnonymousGetValueUnboxed = false;
        FeelingTypePresentation viewModelFeelingType = null;
        FeelingTestimonyState viewModel = this.viewModel;
        LiveData viewModelAnonymous = null;
        String viewModelTestimonyTextGetValue = null;
        LiveData viewModelTestimonyText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means view model or full rebind. The image resource stays 0 when there is no
            // view model or no feeling type.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelFeelingType = viewModel.getType();
                    }

                    if (viewModelFeelingType != null) {
                        viewModelFeelingTypeImage = viewModelFeelingType.getImage();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelAnonymous = viewModel.getAnonymous();
                    }
                    updateLiveDataRegistration(0, viewModelAnonymous);

                    // safeUnbox turns a null Boolean into false, so the check box is unchecked
                    // when there is no view model, LiveData or value.
                    viewModelAnonymousGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelAnonymous != null ? (Boolean) viewModelAnonymous.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelTestimonyText = viewModel.getTestimonyText();
                    }
                    // Registering id 1 replaces observation of any earlier view model's text
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelTestimonyText);

                    if (viewModelTestimonyText != null) {
                        viewModelTestimonyTextGetValue = (String) viewModelTestimonyText.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAnonymousGetValueUnboxed);
        }
        // Listeners are attached only on a full rebind. The null arguments leave the other check
        // box and text watcher callbacks unset.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeCheckBoxcheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setImageResource(this.mboundView1, viewModelFeelingTypeImage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writing the LiveData text into the field can fire the text watcher, which writes
            // that text back into testimonyText.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTestimonyTextGetValue);
        }
    }
    // bit set of the binding expressions that need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 10 is accepted. Any other id returns false.
        if (10 == variableId) {
            setViewModel((FeelingTestimonyState) variable);
        } else {
            return false;
        }
        return true;
    }
}
