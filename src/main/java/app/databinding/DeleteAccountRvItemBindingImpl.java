/*
 * Binds one delete-account list row: a card holding a radio button and a label, fed by a
 * DeleteAccountState item. setItem or setVariable stores the item and requests a rebind.
 * onFieldChange marks the binding dirty when the item's loading LiveData changes. executeBindings
 * then copies the loading value into the radio button's checked state and turns the item's reason
 * description into the label text. Dirty flags, guarded by synchronizing on this, decide which of
 * the two views each pass refreshes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.delete.DeleteAccountState;

public class DeleteAccountRvItemBindingImpl extends DeleteAccountRvItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public DeleteAccountRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeleteAccountRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves slot 0 for the loading LiveData. bindings[1] and bindings[2]
        // become the superclass's radioButton and label.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and the 0x6 masks, so a full invalidate refreshes
                // the checked state and the label together.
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
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData ViewModelLiveData, int fieldId) {
        // Only field id 0 is handled. It sets 0x1, which lies in the 0x7 mask but not the 0x6
        // mask, so a loading change re-checks the radio button without recomputing the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(DeleteAccountState Item) {
        // 0x2 reaches both branches because the loading LiveData is read from the item too.
        // Replacing the item therefore also moves the observer to the new item's LiveData.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteAccountState item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveData = null;
        boolean viewModelLiveDataGet = false;
        java.lang.Boolean viewModelLiveDataE = null;
        java.lang.String reasonName = null;
        java.lang.String itemReasonDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item the LiveData stays null, and registering null in slot 0 removes
                // the observer from the previous item's LiveData.
                if (item != null) {
                    viewModelLiveData = item.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLiveData);

                if (viewModelLiveData != null) {
                    viewModelLiveDataE = (java.lang.Boolean) viewModelLiveData.getValue();
                }
                // safeUnbox turns a null value, or a missing LiveData, into false, which leaves
                // the radio button unchecked.
                viewModelLiveDataGet = ViewDataBinding.safeUnbox(viewModelLiveDataE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    itemReasonDescription = item.getReasonDescription();
                }

                // A null description is passed on as null. Otherwise each '/' becomes '_' before
                // setTextByName gets it: "a/b" becomes "a_b".
                if (itemReasonDescription != null) {
                    reasonName = itemReasonDescription.replace('/', '_');
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelLiveDataGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.binding.ResourceBindingsKt.setTextByName(this.label, reasonName);
        }
    }
    /* dirty flags:
        0x1L: item loading live data
        0x2L: item
        0x4L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (10 == variableId) {
            setItem((DeleteAccountState) variable);
            return true;
        }
        return false;
    }
}
