/*
 * Binds a dialog whose root layout and image are tagged views and whose close button, title
 * container, title and description are found by id. The image follows the bound feeling type.
 * setFeelingType stores the type, sets a dirty bit, notifies property 10 and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and passes the type's
 * drawable id to the image adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

/**
 * Shows the image for the feeling type. Bit 0x1 is feelingType and 0x2 the full bind.
 */
public class FeelingGoodDialogBindingImpl extends FeelingGoodDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below; only views without data expressions are listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views have no expressions and are looked up by id at slots 2 to 5 for the
        // super constructor.
        sViewsWithIds.put(R.id.feeling_good_dialog_close, 2);
        sViewsWithIds.put(R.id.feeling_good_dialog_title_container, 3);
        sViewsWithIds.put(R.id.feeling_good_dialog_title, 4);
        sViewsWithIds.put(R.id.feeling_good_dialog_description, 5);
    }

    /**
     * Starts at all ones, but the constructor's call to invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1 holds the only view whose content comes from data.
     */
    public final AppCompatImageView imageView;

    public FeelingGoodDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, image at 1 and the four mapped ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FeelingGoodDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: close button from slot 2, title 4,
        // description 5, then container 3.
        super(bindingComponent, root, 0, ((androidx.appcompat.widget.AppCompatImageView) (bindings[2])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[4])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[5])), ((androidx.appcompat.widget.LinearLayoutCompat) (bindings[3])));
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.imageView = ((androidx.appcompat.widget.AppCompatImageView) (bindings[1]));
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending type bit is folded into the full-bind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setFeelingType(br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation FeelingType) {
        // The field is written before the bit is set, so the next pass reads the new value.
        this.mFeelingType = FeelingType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when feelingType is null, so 0 is passed as the resource id to setImageResource.
        int feelingTypeGetImage = 0;
        br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation feelingType = this.mFeelingType;

        // For example, a type set after the first bind leaves flags at 0x1, and 0x1 & 0x3 is
        // non-zero, so the image is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feelingType != null) {
                    // read feelingType.getImage()
                    feelingTypeGetImage = feelingType.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a type change or a full rebind; the int is a drawable resource id taken from
            // getImage().
            BindingAdapters.setImageResource(this.imageView, feelingTypeGetImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A value that is not a FeelingTypePresentation fails the cast with a ClassCastException.
        if (10 == variableId) {
            setFeelingType((br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation) variable);
        } else {
            // Any id other than 10 is left to the caller and reports false.
            return false;
        }
        return true;
    }
}
