/*
 * Binds a dialog layout's feelingImage to a FeelingTypePresentation. setFeelingType stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then reads getImage() and passes the
 * result to BindingAdapters.setImageResource. The close button, title, description and send button
 * are only mapped by id and receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

import app.ui.binding.BindingAdapters;

public class FeelingContentDialogBindingImpl extends FeelingContentDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the base because executeBindings writes only to this view.
     */
    public final androidx.appcompat.widget.AppCompatImageView feelingImage;
    /**
     * Bits: 0x1 is a new feeling type and 0x2 a full rebind. The value is -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 6; slot 1 is feelingImage, which mapBindings finds by its
        // tag.
        sViewsWithIds.put(R.id.feeling_content_dialog_close, 2);
        sViewsWithIds.put(R.id.feeling_content_dialog_title_container, 3);
        sViewsWithIds.put(R.id.feeling_content_dialog_title, 4);
        sViewsWithIds.put(R.id.feeling_content_dialog_description, 5);
        sViewsWithIds.put(R.id.feeling_content_send_button, 6);
    }

    public FeelingContentDialogBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FeelingContentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[3]
                , (Button) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feelingImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Clears the tag by which mapBindings located feelingImage.
        this.feelingImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so setImageResource runs even before a feeling type is set.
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
            // Replaces earlier bits; 0x2 lies inside the 0x3 mask, so the next pass rebinds the
            // image.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setFeelingType(FeelingTypePresentation FeelingType) {
        // The field is written before the flag, so a pass that sees 0x1 also sees the new value.
        this.feelingType = FeelingType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses variable id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter call during binding schedule a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeelingTypePresentation feelingType = this.feelingType;

        // Stays 0 when feelingType is null, so setImageResource then receives 0.
        int feelingImageAndroidAttrSrcFeelingImageFeelingTypeGetImage = 0;

        // Runs for either a new feeling type (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (feelingType != null) {
                // read feelingType.getImage()
                feelingImageAndroidAttrSrcFeelingImageFeelingTypeGetImage = feelingType.getImage();
            }
        }
        // Uses the same mask as the read above, so the value passed is always the one read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageResource(this.feelingImage, feelingImageAndroidAttrSrcFeelingImageFeelingTypeGetImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setFeelingType((FeelingTypePresentation) variable);
        } else {
            return false;
        }
        return true;
    }
}
