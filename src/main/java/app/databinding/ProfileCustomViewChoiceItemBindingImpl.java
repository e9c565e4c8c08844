/*
 * Binds one choice row in a profile step: a radio button checked from the choice's selected
 * LiveData, and a label set from the choice title through setTextByName. setChoice stores the
 * choice and flags a rebind. executeBindings registers the selected LiveData, so a later change to
 * it rebinds the radio button and leaves the label alone. No view ids are mapped; the three views
 * are all found through their tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ResourceBindingsKt;
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoice;

public class ProfileCustomViewChoiceItemBindingImpl extends ProfileCustomViewChoiceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the card, the radio button and the label all come from tags, in slots 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final MaterialCardView cardView;

    public ProfileCustomViewChoiceItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.radio.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 selected LiveData changed, 0x2 choice set, 0x4 full rebind.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises 0x1. The LiveData value is not read here but in the next
     * executeBindings.
     */
    public final boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChoice(@Nullable ProfileStepChoice Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // choice
        ProfileStepChoice choice = mChoice;
        // choice.selected.getValue()
        boolean choiceSelectedValueBoolean = false;
        // choice.title
        java.lang.String choiceTitle = null;

        // Any bit re-reads and re-registers choice.selected, so a new choice swaps which LiveData
        // is observed.
        if ((dirtyFlags & 0x7L) != 0) {

                // The title is only re-read for a new choice or a full rebind. A selection change
                // alone (0x1) keeps the label text.
                if ((dirtyFlags & 0x6L) != 0 && choice != null) {
                    // read choice.title
                    choiceTitle = choice.getTitle();
                }
                // choice.selected
                LiveData choiceSelected;
                if (choice != null) {
                    // read choice.selected
                    choiceSelected = choice.getSelected();
                } else {
                    choiceSelected = null;
                }
                // Local id 0 routes this LiveData's changes to onChangeLiveData, and null
                // unregisters the previous choice's LiveData. A null choice, LiveData or value
                // then unboxes to false, leaving the radio unchecked.
                updateLiveDataRegistration(0, choiceSelected);
                // read choice.selected.getValue()
                choiceSelectedValueBoolean = safeUnbox(choiceSelected != null ? (java.lang.Boolean) choiceSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio, choiceSelectedValueBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: toggling selected sets only 0x1, so 0x6 is clear and setTextByName is not
            // called again.
            ResourceBindingsKt.setTextByName(this.label, choiceTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The layout's only variable is the choice (id 10). */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (variableId == 10) {
            setChoice((ProfileStepChoice) variable);
            return true;
        }
        return false;
    }
}
