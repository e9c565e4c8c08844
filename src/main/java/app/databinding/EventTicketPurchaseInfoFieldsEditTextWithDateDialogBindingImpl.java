/*
 * Binds a labelled text input row to a DateFieldModel in both directions. The model's
 * ObservableField value is shown in the edit text, and typed text is written back through
 * inverseTextListener, which makes the field fire a change that schedules a pass. The label comes
 * from getDisplayTitle, and the error resource comes from the getErrors LiveData and goes to the
 * input layout. Dirty bits are 0x1 value field, 0x2 errors LiveData, 0x4 model and 0x8 full
 * invalidate.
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
import br.com.velrerix.presentation.event.model.DateFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl extends EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = null;
  }

  // writes the text typed into the edit text back to the model's value field
  public InverseBindingListener inverseTextListener = new InverseBindingListener() {

      @Override
      public void onChange() {
          // The current text is read first; it is written only when both the model and its value
          // field exist, otherwise the typed text is dropped.
          String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
          DateFieldModel viewModelValue = mTicketInfo;
          if (viewModelValue != null) {
              ObservableField viewModelValue_1 = viewModelValue.getValueField();
              if (viewModelValue_1 != null) {
                  // This set fires onChangeFieldState, which sets 0x1, and the next pass writes
                  // the same text back through TextViewBindingAdapter.setText, which leaves the
                  // view alone when the text is unchanged.
                  viewModelValue_1.set(inputText);
              }
          }
      }
  };

  public long dirtyFlags = -1L;
  // views
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final AppCompatTextView labelTextView;

  public EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // All four views are tagged (root 0, label 1, layout 2, edit text 3), so VIEWS_WITH_IDS is
    // null and the array has four slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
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
    // Slot 0 is the value field registered during the pass, and slot 1 is the errors LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeFieldState((ObservableField) object, fieldId);
      case 1 :
        return onChangeLoadingState((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setTicketInfo(@Nullable DateFieldModel TicketInfo) {
    // The model is stored before bit 0x4 is raised; 10 is the id that setVariable accepts for it.
    this.mTicketInfo = TicketInfo;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public final boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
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
  public final boolean onChangeFieldState(ObservableField FieldState, int fieldId) {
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The local keeps one model reference for the whole pass, even if setTicketInfo runs
    // concurrently.
    DateFieldModel viewModel = mTicketInfo;
    String labelTextViewLabelProvider;
    String inputEditTextViewModelValueGetValue;
    Integer loadingGetError;

    // 0xf is any bit; with none set, every value falls to null and none of the setters below run.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xc (model or invalidate): the label depends only on the model object, not on its
        // observables.
        labelTextViewLabelProvider = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getDisplayTitle() : null;
        // 0xd adds the value-field bit; for example, typing sets only 0x1, so 0xd matches but 0xc
        // and 0xe do not, and only the edit text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField viewModelValue;
            if (viewModel != null) {
                viewModelValue = viewModel.getValueField();
            } else {
                viewModelValue = null;
            }
            // Re-registering slot 0 moves the observer to the current model's field, so a replaced
            // model stops feeding this row.
            updateRegistration(0, viewModelValue);
            if (viewModelValue != null) {
                inputEditTextViewModelValueGetValue = (String) viewModelValue.get();
            } else {
                inputEditTextViewModelValueGetValue = null;
            }
        } else {
            inputEditTextViewModelValueGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData loadingLoading;
            if (viewModel != null) {
                loadingLoading = viewModel.getErrors();
            } else {
                loadingLoading = null;
            }
            // Registration follows the same pattern for the errors LiveData in slot 1.
            updateLiveDataRegistration(1, loadingLoading);
            if (loadingLoading != null) {
                // A LiveData that has not emitted yields null, which is passed on to
                // setErrorResource unchanged.
                loadingGetError = (Integer) loadingLoading.getValue();
            } else {
                loadingGetError = null;
            }
        } else {
            loadingGetError = null;
        }
    } else {
        loadingGetError = null;
        labelTextViewLabelProvider = null;
        inputEditTextViewModelValueGetValue = null;
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, inputEditTextViewModelValueGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The inverse listener is attached only on a full invalidate, which happens once in the
        // constructor, so it is not stacked on each pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inverseTextListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setErrorResource(this.inputLayout, loadingGetError);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, labelTextViewLabelProvider);
    }
  }

  public EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 2 observable slots, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (TextInputEditText) bindings[3]
      , (TextInputLayout) bindings[2]
      );
    this.inputEditText.setTag(null);
    this.inputLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelTextView = (AppCompatTextView) bindings[1];
    this.labelTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setTicketInfo((DateFieldModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
