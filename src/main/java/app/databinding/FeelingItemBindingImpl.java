/*
 * Binds a selectable feeling type to a tile that shows its image, its text resource and a
 * selection layout. The image and text come from the type set by setFeelingType. The selection
 * flag comes from a LiveData that executeBindings registers as observed local field 0, so a change
 * in that LiveData reaches onFieldChange, sets a dirty bit and causes a new pass. Each pass redoes
 * only the work whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;
import br.com.velrerix.presentation.feeling.pages.main.FeelingTypeSelectable;

public class FeelingItemBindingImpl extends FeelingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id. All four views are located through their binding tags, and the
     * constructor clears each tag once mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the selected LiveData changing, 0x2 a new feeling type and 0x4 a full
     * invalidation. The constructor replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout feelingLayout;
    @NonNull
    public final LinearLayoutCompat feelingSelectedLayout;
    @NonNull
    public final AppCompatImageView feelingImage;
    @NonNull
    public final TextView feelingText;

    public FeelingItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FeelingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the slot that updateLiveDataRegistration uses
        // for the selected LiveData.
        super(bindingComponent, root, 1
            );
        this.feelingLayout = (FrameLayout) bindings[0];
        this.feelingLayout.setTag(null);
        this.feelingSelectedLayout = (LinearLayoutCompat) bindings[1];
        this.feelingSelectedLayout.setTag(null);
        this.feelingImage = (AppCompatImageView) bindings[2];
        this.feelingImage.setTag(null);
        this.feelingText = (TextView) bindings[3];
        this.feelingText.setTag(null);
        setRootTag(root);
        // Marks the variable values have changed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(LiveData<Boolean> ViewModelData, int fieldId) {
        // Only field id 0 marks the selection bit. Any other id returns false, so no rebind is
        // scheduled.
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
    public void setFeelingType(@Nullable FeelingTypeSelectable viewModel) {
        this.mFeelingType = viewModel;
        synchronized(this) {
            // Sets only the type bit. Both the 0x7 and 0x6 masks below include it, so image, text
            // and selection are all refreshed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        FeelingTypeSelectable viewModel = this.mFeelingType;
        // viewModel.type
        FeelingTypePresentation viewModelType = null;
        // viewModel.selected
        LiveData<Boolean> viewModelSelected = null;
        // viewModel.type.textResourceId
        int viewModelTypeId = 0;
        // viewModel.selected value, unboxed
        boolean viewModelSelectedGetValue = false;
        // viewModel.type.image
        int viewModelTypeImage = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The image and text depend only on the type, so a pass triggered only by the
                // LiveData (flags 0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }

                        if (viewModelType != null) {
                            // read viewModel.type.image
                            viewModelTypeImage = viewModelType.getImage();
                            // read viewModel.type.textResourceId
                            viewModelTypeId = viewModelType.getTextResourceId();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }

                // Re-registers on every pass that touches selection, so a new feeling type moves
                // observation to its own LiveData. Passing null leaves field 0 observing nothing.
                updateLiveDataRegistration(0, viewModelSelected);

                // A null LiveData or a null value unboxes to false, and false is what the
                // visibility adapter receives.
                viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisibility(this.feelingSelectedLayout, viewModelSelectedGetValue);
        }
        // Example: flags 0x1 pass the 0x7 test but fail this one (0x1 & 0x6 = 0), so only
        // visibility is updated. Flags 0x2 pass both tests.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageResource(this.feelingImage, viewModelTypeImage);
            BindingAdapters.setTextResource(this.feelingText, viewModelTypeId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 10 is the only variable. Any other id returns false.
        if (10 == variableId) {
            setFeelingType((FeelingTypeSelectable) variable);
        } else {
            return false;
        }
        return true;
    }
}
