/*
 * Two-way binds the pray dialog to a PrayFormState. The anonymous Boolean LiveData drives a
 * checkbox, the text String LiveData drives an input field, and the feeling type's image drives an
 * image view. Two InverseBindingListener fields write user edits back into those LiveData. Each
 * write then comes back through onFieldChange as a dirty bit and causes a rebind. The bits are 0x1
 * for anonymous, 0x2 for text, 0x4 for the view model and 0x8 for a full invalidate; the change
 * listeners are attached only on the full pass.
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
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;
import br.com.velrerix.presentation.feeling.pages.pray.PrayFormState;

import com.google.android.material.textfield.TextInputLayout;

public class FeelingPrayDialogBindingImpl extends FeelingPrayDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 11 are views with ids but no expressions; slots 0 to 3 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feeling_pray_dialog_close, 4);
        sViewsWithIds.put(R.id.feeling_pray_dialog_title_container, 5);
        sViewsWithIds.put(R.id.feeling_pray_dialog_title, 6);
        sViewsWithIds.put(R.id.feeling_pray_dialog_description, 7);
        sViewsWithIds.put(R.id.feeling_pray_dialog_input, 8);
        sViewsWithIds.put(R.id.feeling_pray_dialog_error_text, 9);
        sViewsWithIds.put(R.id.feeling_pray_dialog_send_button, 10);
        sViewsWithIds.put(R.id.feeling_pray_dialog_loading_icon, 11);
    }

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText inputEditText;

    public long mDirtyFlags;

    public FeelingPrayDialogBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FeelingPrayDialogBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields: slot 0 is anonymous and slot 1 is text.
        super(DataBindingComponent, root, 2, (CheckBox) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9], (TextInputLayout) bindings[8], (ProgressBar) bindings[11], (Button) bindings[10],
                (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.inputEditText = (AppCompatEditText) bindings[2];
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, present in every mask below, so the first pass binds all values and
            // attaches the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true from either handler makes the binding schedule a rebind.
                return onChangeViewModelChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelInput((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelChecked(MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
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

    public final boolean onChangeViewModelInput(MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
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

    @Override
    public void setViewModel(PrayFormState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // This binding's view model variable id is 10, the id setVariable checks.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.String viewModelInputGetValue = null;
        PrayFormState viewModel = this.mViewModel;
        int viewModelFeelingTypeImage = 0;
        MutableLiveData<java.lang.String> viewModelInput = null;
        boolean viewModelCheckedGetValueAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleannull = false;
        java.lang.Boolean viewModelCheckedGetValue = null;
        FeelingTypePresentation viewModelFeelingType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model and invalidate bits. The feeling type is read as a plain value
            // with no observation, so a change to it shows only after setViewModel or
            // invalidateAll. A null type leaves the image resource at 0.
            if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.feelingType
                viewModelFeelingType = null;
                if (viewModel != null) {
                    viewModelFeelingType = viewModel.getType();
                }


                if (viewModelFeelingType != null) {
                    // read viewModel.feelingType.image
                    viewModelFeelingTypeImage = viewModelFeelingType.getImage();
                }
            }
            // 0xd is anonymous, view model and invalidate. safeUnbox turns a null Boolean into
            // false, so a LiveData holding null leaves the checkbox unchecked.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.anonymous
                viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getAnonymous();
                }
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.anonymous.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.anonymous.getValue())
                viewModelCheckedGetValueAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleannull = ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
            // 0xe is text, view model and invalidate; the text LiveData is observed in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.text
                viewModelInput = null;
                if (viewModel != null) {
                    viewModelInput = viewModel.getText();
                }
                updateLiveDataRegistration(1, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.text.getValue()
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGetValueAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleannull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached once, on a full invalidate, because the listener fields
            // never change.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListenrAndroidWidgetCompoundButtonOnCheckedChangeListener);
            TextBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textListenerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setImageResource(this.imageView, viewModelFeelingTypeImage);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Typing causes a round trip: textListener sets the LiveData, onFieldChange sets 0x2,
            // and this line is given the same string back.
            TextBindingAdapter.setText(this.inputEditText, viewModelInputGetValue);
        }

    }

    /**
     * Pushes the checkbox state into anonymous. If the view model or its LiveData is null, the
     * edit is dropped. setValue is the LiveData call that must run on the main thread.
     */
    public InverseBindingListener checkedListenrAndroidWidgetCompoundButtonOnCheckedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.anonymous.getValue()
            //         is viewModel.anonymous.setValue(checkBox.isChecked())
            boolean checkBoxChecked = checkBox.isChecked();
            // viewModel
            PrayFormState ViewModel = mViewModel;
            // viewModel.anonymous
            MutableLiveData<java.lang.Boolean> ViewModelChecked = null;

            if (ViewModel != null) {


                ViewModelChecked = ViewModel.getAnonymous();
                if (ViewModelChecked != null) {


                    ViewModelChecked.setValue(checkBoxChecked);
                }
            }
        }
    };
    /**
     * Pushes the field's text, as read by TextBindingAdapter.getText, into the text LiveData. If
     * the view model or LiveData is null, the edit is dropped.
     */
    public InverseBindingListener textListenerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.getValue()
            //         is viewModel.text.setValue(TextBindingAdapter.getText(inputEditText))
            java.lang.String inputEditTextAndroidTextStringAttrChanged = TextBindingAdapter.getText(inputEditText);
            // viewModel
            PrayFormState ViewModel = mViewModel;
            // viewModel.text
            MutableLiveData<java.lang.String> ViewModelInput = null;

            if (ViewModel != null) {


                ViewModelInput = ViewModel.getText();
                if (ViewModelInput != null) {


                    ViewModelInput.setValue(inputEditTextAndroidTextStringAttrChanged);
                }
            }
        }

    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 10 returns false; a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setViewModel((PrayFormState) variable);
        } else {
            return false;
        }
        return true;
    }
}
