/*
 * Binds the profile confirmation card and shows it only once the view model's profile state
 * reports that it is processed. The eight child views are mapped by id into slots 1 to 8, and the
 * card root sits in slot 0. Setting the view model, a change in the observed profile LiveData, or
 * invalidateAll each mark dirtyFlags, and a rebind follows. executeBindings then takes a snapshot
 * of the flags, registers the LiveData again under local field 0 and sets the card's visibility.
 * The LiveData has to be registered there so that its changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.resources.ProcessState;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel;

import com.google.android.material.button.MaterialButton;

import io.paperdb.R;

public class FragmentConfirmProfileBindingImpl extends FragmentConfirmProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.description, 2);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.user_image, 3);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.user_name, 4);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.user_first_info_title, 5);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.user_first_info_description, 6);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.deny_button, 7);
        viewIdMap.put(br.com.velrerix.comuvidaplena.R.id.confirm_button, 8);
    }

    public final CardView cardView;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public FragmentConfirmProfileBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewIdMap));
    }
    public FragmentConfirmProfileBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There is one observable local field, id 0, which holds the profile LiveData.
        super(component, root, 1
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Bit 4 marks a full rebind; it is above the LiveData bit (1) and the viewModel bit
            // (2), and mask 7 in executeBindings() covers all three.
            dirtyFlags = 4;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0
                : return onChangeModelData((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the viewModel variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            bindViewModel((ConfirmProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(ConfirmProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 means the viewModel was replaced, so executeBindings() must fetch its profile LiveData
            // again.
            dirtyFlags |= 2;
        }
        // Tells listeners of this binding that property 23 changed, then schedules the rebind that
        // will read the new profile LiveData.
        super.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeModelData(LiveData ModelData, int fieldId) {
        // field id 0 means any property of the observed data changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long 구조 = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            구조 = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean processed = false;
        ConfirmProfileViewModel viewModel = this.mViewModel;
        LiveData ModelData = null;

        // Any of bits 1, 2 or 4 reloads the state; a null view model leaves the LiveData null,
        // which clears the registration of local field 0 and keeps processed false.
        if ((구조 & 7) != 0) {
                ProcessState state = null;
                if (viewModel != null) {
                    ModelData = viewModel.getProfileLiveData();
                }
            updateLiveDataRegistration(0, ModelData);

            if (ModelData != null) {
                state = (ProcessState) ModelData.getValue();
            }
            // A missing value or a missing state leaves processed false, so the card is hidden; a
            // state whose isProcessed() returns true makes the card visible.
            if (state != null) {
                processed = state.isProcessed();
            }
        }
        if ((구조 & 7) != 0) {
                    BindingAdapters.setVisible(this.cardView, processed);
        }
    }
}
